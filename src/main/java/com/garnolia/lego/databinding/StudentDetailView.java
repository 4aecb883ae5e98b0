/*
 * Declares the binding type for a student profile detail layout, holding 23 final view references
 * passed in once through the constructor, plus a bindable UserProfileVm. It has no binding logic
 * of its own, so storing the view model and pushing it into the views is left to a subclass
 * through setViewModel.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.main.UserProfileVm;

import top.talrator.ui.CircleImageView;

public abstract class StudentDetailView extends ViewDataBinding {

    /**
     * Each view field is public and final, so code using the binding reaches views directly and
     * the references cannot change after construction.
     */
    @NonNull
    public final EditText age;
    @NonNull
    public final TextView bindWeChat;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView contact;
    @NonNull
    public final TextView copy;
    @NonNull
    public final LinearLayout gender;
    @NonNull
    public final View line;
    @NonNull
    public final TextView logout;
    @NonNull
    public final ImageButton man;
    @NonNull
    public final EditText nickName;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView phoneHint;
    @NonNull
    public final RelativeLayout profileDetail;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final TextView save;
    @NonNull
    public final EditText studentName;
    @NonNull
    public final TextView updateImage;
    @NonNull
    public final TextView wechat;
    @NonNull
    public final TextView wechatDesc;
    @NonNull
    public final ImageButton woman;
    @Bindable
    protected UserProfileVm mViewModel;

    protected StudentDetailView(Object _bindingComponent, View _root, int _localFieldCount
        , EditText age, TextView bindWeChat, TextView cancel, TextView confirm, TextView contact
        , TextView copy, LinearLayout gender, View line, TextView logout, ImageButton man
        , EditText nickName, TextView ok, TextView phone, TextView phoneHint
        , RelativeLayout profileDetail, CircleImageView profileImage, ImageView qrCode, TextView save
        , EditText studentName, TextView updateImage, TextView wechat, TextView wechatDesc
        , ImageButton woman
    ) {
        // The local field count sizes how many observable fields a subclass can register with the
        // base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.bindWeChat = bindWeChat;
        this.cancel = cancel;
        this.confirm = confirm;
        this.contact = contact;
        this.copy = copy;
        this.gender = gender;
        this.line = line;
        this.logout = logout;
        this.man = man;
        this.nickName = nickName;
        this.ok = ok;
        this.phone = phone;
        this.phoneHint = phoneHint;
        this.profileDetail = profileDetail;
        this.profileImage = profileImage;
        this.qrCode = qrCode;
        this.save = save;
        this.studentName = studentName;
        this.updateImage = updateImage;
        this.wechat = wechat;
        this.wechatDesc = wechatDesc;
        this.woman = woman;
    }

    /**
     * This is abstract, so each subclass decides how the model is stored and when views are
     * rebound. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable UserProfileVm viewModel);
}
