/*
 * Binds the views of the item_my_agent_layout layout to typed fields. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up seven required descendants by ID in a
 * fixed order. It also treats the root, cast to LinearLayoutCompat, as clContent. A binding is
 * returned only when every lookup succeeds; the first null stops the chain and throws with the
 * name of that ID.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.evdeno.feature.device.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyAgentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final ConstraintLayout clAgent;
    /**
     * Same object as the root. bind fills it by casting rootView, not by looking up an ID.
     */
    @NonNull
    public final LinearLayoutCompat clContent;
    /**
     * A circular image view type from the circleimageview library, found by ID like the other
     * views.
     */
    @NonNull
    public final CircleImageView ivAgentImg;
    @NonNull
    public final AppCompatImageView ivDelete;
    /**
     * Type from the swipemenulib library; bind only finds and stores it, and sets no swipe
     * behaviour here.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final AppCompatTextView tvAgentTitle;
    @NonNull
    public final AppCompatTextView tvGameContent;
    @NonNull
    public final AppCompatTextView tvVipBadge;

    private ItemMyAgentLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout clAgent, @NonNull LinearLayoutCompat clContent, @NonNull CircleImageView ivAgentImg, @NonNull AppCompatImageView ivDelete, @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull AppCompatTextView tvAgentTitle, @NonNull AppCompatTextView tvGameContent, @NonNull AppCompatTextView tvVipBadge) {
        this.rootView = rootView;
        this.clAgent = clAgent;
        this.clContent = clContent;
        this.ivAgentImg = ivAgentImg;
        this.ivDelete = ivDelete;
        this.swipeMenuLayout = swipeMenuLayout;
        this.tvAgentTitle = tvAgentTitle;
        this.tvGameContent = tvGameContent;
        this.tvVipBadge = tvVipBadge;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMyAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemMyAgentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachment, when requested, is done by addView so that the
        // binding always gets the root.
        View root = inflater.inflate(R.layout.item_my_agent_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMyAgentLayoutBinding bind(@NonNull View rootView) {
        // cl_agent is looked up first, before the root is cast. A root that lacks cl_agent
        // therefore fails with the missing-view error even if it is not a LinearLayoutCompat.
        int id = R.id.cl_agent;
        ConstraintLayout clAgent = ViewBindings.findChildViewById(rootView, id);
        if (clAgent != null) {
            // Cast only after cl_agent is found. A root of another type that does contain cl_agent
            // fails here with ClassCastException.
            LinearLayoutCompat clContent = (LinearLayoutCompat)rootView;
            // Each reassignment of id keeps the last attempted ID. For example, if tvAgentTitle is
            // found but tvGameContent is not, the error names tvGameContent.
            id = R.id.ivAgentImg;
            CircleImageView ivAgentImg = ViewBindings.findChildViewById(rootView, id);
            if (ivAgentImg != null) {
                id = R.id.iv_delete;
                AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
                if (ivDelete != null) {
                    id = R.id.swipeMenuLayout;
                    SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
                    if (swipeMenuLayout != null) {
                        id = R.id.tvAgentTitle;
                        AppCompatTextView tvAgentTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvAgentTitle != null) {
                            id = R.id.tvGameContent;
                            AppCompatTextView tvGameContent = ViewBindings.findChildViewById(rootView, id);
                            if (tvGameContent != null) {
                                id = R.id.tvVipBadge;
                                AppCompatTextView tvVipBadge = ViewBindings.findChildViewById(rootView, id);
                                if (tvVipBadge != null) {
                                    return new ItemMyAgentLayoutBinding((LinearLayoutCompat)rootView, clAgent, clContent, ivAgentImg, ivDelete, swipeMenuLayout, tvAgentTitle, tvGameContent, tvVipBadge);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName gives the failing ID's name,
        // of the form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
