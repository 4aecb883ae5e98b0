/*
 * Lets list-loading code read the items of one response page from any model through getList.
 */
package top.talrator.irecyclerview;

import java.util.ArrayList;

/**
 * One page of list data as a response model carries it. Kotlin models read it as {@code x.list}
 * and override {@code getList()}, which only a Java interface allows.
 */
public interface IResponseData<T> {
    ArrayList<T> getList();
}
