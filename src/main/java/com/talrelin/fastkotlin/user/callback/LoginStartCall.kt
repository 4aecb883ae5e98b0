package com.talrelin.fastkotlin.user.callback

/**
 * Marks the start of a third-party login; held by CallBackManager.
 */
interface LoginStartCall
