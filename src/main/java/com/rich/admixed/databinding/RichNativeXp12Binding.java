/*
 * Binds the layout R.layout.rich_native_xp_12 to typed references to its ConstraintLayout root and
 * twenty-five child views. inflate builds the tree and delegates to bind, which looks up every
 * child by ID in field-name order, stops at the first one missing, and otherwise passes all of
 * them to the constructor, which stores them in final fields. The only state is these references,
 * so a binding stays tied to the one tree it was made from. Through inflate or bind, a caller gets
 * either a complete binding or a NullPointerException that names the first missing field.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeXp12Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout uikitAdBottomCylt;

    @NonNull
    public final ImageView uikitAdIvClose;

    @NonNull
    public final ConstraintLayout uikitCyltAdCollect;

    @NonNull
    public final ConstraintLayout uikitCyltAdPraise;

    @NonNull
    public final RcAdaptiveView uikitIvAdBigImage;

    @NonNull
    public final ImageView uikitIvAdCollect;

    @NonNull
    public final ImageView uikitIvAdComment;

    @NonNull
    public final RichRadiusImageView uikitIvAdIcon;

    @NonNull
    public final ImageView uikitIvAdPraise;

    @NonNull
    public final ImageView uikitIvAdSafe;

    /**
     * The field name is used exactly as the generated ID spells it; renaming it would also require
     * changing the matching missingId string in bind, or error messages would no longer match the
     * field.
     */
    @NonNull
    public final ImageView uikitIvAdVoiveMute;

    @NonNull
    public final RcLeagueLogoLayout uikitIvLeagueLogo;

    /**
     * Typed as TextView, so text calls work here directly, even though the name follows the
     * pattern of the image fields.
     */
    @NonNull
    public final TextView uikitIvSource;

    /**
     * A Lottie LottieAnimationView; the two animation views are stored like any other child, and
     * this binding neither starts nor configures them.
     */
    @NonNull
    public final LottieAnimationView uikitLavAdCollect;

    @NonNull
    public final LottieAnimationView uikitLavAdPraise;

    @NonNull
    public final TextView uikitTvAdAttent;

    @NonNull
    public final TextView uikitTvAdCollectCount;

    @NonNull
    public final TextView uikitTvAdCommentCount;

    @NonNull
    public final ConstraintLayout uikitTvAdContentClyt;

    /**
     * A plain TextView here, while the Xp10 binding types its uikitTvAdCountDown as
     * RadiusTextView, so code shared between the two bindings can rely only on TextView methods
     * for this view.
     */
    @NonNull
    public final TextView uikitTvAdCountDown;

    @NonNull
    public final TextView uikitTvAdDesc;

    @NonNull
    public final RadiusTextView uikitTvAdOperateAction;

    @NonNull
    public final TextView uikitTvAdPraiseCount;

    @NonNull
    public final TextView uikitTvAdTitle;

    /**
     * Typed as plain View, so only View methods are available without a cast; its lookup accepts
     * any widget under that ID.
     */
    @NonNull
    public final View uikitViewAdBase;

    public RichNativeXp12Binding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout uikitAdBottomCylt,
                                 @NonNull ImageView uikitAdIvClose,
                                 @NonNull ConstraintLayout uikitCyltAdCollect,
                                 @NonNull ConstraintLayout uikitCyltAdPraise,
                                 @NonNull RcAdaptiveView uikitIvAdBigImage,
                                 @NonNull ImageView uikitIvAdCollect,
                                 @NonNull ImageView uikitIvAdComment,
                                 @NonNull RichRadiusImageView uikitIvAdIcon,
                                 @NonNull ImageView uikitIvAdPraise,
                                 @NonNull ImageView uikitIvAdSafe,
                                 @NonNull ImageView uikitIvAdVoiveMute,
                                 @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
                                 @NonNull TextView uikitIvSource,
                                 @NonNull LottieAnimationView uikitLavAdCollect,
                                 @NonNull LottieAnimationView uikitLavAdPraise,
                                 @NonNull TextView uikitTvAdAttent,
                                 @NonNull TextView uikitTvAdCollectCount,
                                 @NonNull TextView uikitTvAdCommentCount,
                                 @NonNull ConstraintLayout uikitTvAdContentClyt,
                                 @NonNull TextView uikitTvAdCountDown,
                                 @NonNull TextView uikitTvAdDesc,
                                 @NonNull RadiusTextView uikitTvAdOperateAction,
                                 @NonNull TextView uikitTvAdPraiseCount,
                                 @NonNull TextView uikitTvAdTitle,
                                 @NonNull View uikitViewAdBase) {
        this.rootView = rootView;
        this.uikitAdBottomCylt = uikitAdBottomCylt;
        this.uikitAdIvClose = uikitAdIvClose;
        this.uikitCyltAdCollect = uikitCyltAdCollect;
        this.uikitCyltAdPraise = uikitCyltAdPraise;
        this.uikitIvAdBigImage = uikitIvAdBigImage;
        this.uikitIvAdCollect = uikitIvAdCollect;
        this.uikitIvAdComment = uikitIvAdComment;
        this.uikitIvAdIcon = uikitIvAdIcon;
        this.uikitIvAdPraise = uikitIvAdPraise;
        this.uikitIvAdSafe = uikitIvAdSafe;
        this.uikitIvAdVoiveMute = uikitIvAdVoiveMute;
        this.uikitIvLeagueLogo = uikitIvLeagueLogo;
        this.uikitIvSource = uikitIvSource;
        this.uikitLavAdCollect = uikitLavAdCollect;
        this.uikitLavAdPraise = uikitLavAdPraise;
        this.uikitTvAdAttent = uikitTvAdAttent;
        this.uikitTvAdCollectCount = uikitTvAdCollectCount;
        this.uikitTvAdCommentCount = uikitTvAdCommentCount;
        this.uikitTvAdContentClyt = uikitTvAdContentClyt;
        this.uikitTvAdCountDown = uikitTvAdCountDown;
        this.uikitTvAdDesc = uikitTvAdDesc;
        this.uikitTvAdOperateAction = uikitTvAdOperateAction;
        this.uikitTvAdPraiseCount = uikitTvAdPraiseCount;
        this.uikitTvAdTitle = uikitTvAdTitle;
        this.uikitViewAdBase = uikitViewAdBase;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, which is typed as ConstraintLayout so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attach; the root is returned detached and
     * has no layout params taken from a parent.
     */
    @NonNull
    public static RichNativeXp12Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RichNativeXp12Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach set to false makes the inflater derive the root's layout
        // params from parent while returning the root itself, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.rich_native_xp_12, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a ConstraintLayout; another root type passes
     * all the lookups and then fails with ClassCastException at the cast in the constructor call.
     */
    @NonNull
    public static RichNativeXp12Binding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up last; reported if that view is missing.
        String missingId;
        // The labelled block lets any failed lookup jump past the return to the throw, while
        // missingId still names that field. With twenty-five lookups, several views may be
        // missing, but only the first in field-name order is reported; for example, if
        // uikit_iv_ad_safe and uikit_tv_ad_title are both absent, the message names uikitIvAdSafe.
        missingId:
        {
            missingId = "uikitAdBottomCylt";
            ConstraintLayout uikitAdBottomCylt = rootView.findViewById(R.id.uikit_ad_bottom_cylt);
            if (uikitAdBottomCylt == null) {
                break missingId;
            }

            missingId = "uikitAdIvClose";
            ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
            if (uikitAdIvClose == null) {
                break missingId;
            }

            missingId = "uikitCyltAdCollect";
            ConstraintLayout uikitCyltAdCollect = rootView.findViewById(R.id.uikit_cylt_ad_collect);
            if (uikitCyltAdCollect == null) {
                break missingId;
            }

            missingId = "uikitCyltAdPraise";
            ConstraintLayout uikitCyltAdPraise = rootView.findViewById(R.id.uikit_cylt_ad_praise);
            if (uikitCyltAdPraise == null) {
                break missingId;
            }

            // The target type comes from the variable, so a view with this ID of a type other than
            // RcAdaptiveView fails here with ClassCastException rather than being reported as
            // missing.
            missingId = "uikitIvAdBigImage";
            RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(R.id.uikit_iv_ad_big_image);
            if (uikitIvAdBigImage == null) {
                break missingId;
            }

            missingId = "uikitIvAdCollect";
            ImageView uikitIvAdCollect = rootView.findViewById(R.id.uikit_iv_ad_collect);
            if (uikitIvAdCollect == null) {
                break missingId;
            }

            missingId = "uikitIvAdComment";
            ImageView uikitIvAdComment = rootView.findViewById(R.id.uikit_iv_ad_comment);
            if (uikitIvAdComment == null) {
                break missingId;
            }

            missingId = "uikitIvAdIcon";
            RichRadiusImageView uikitIvAdIcon = rootView.findViewById(R.id.uikit_iv_ad_icon);
            if (uikitIvAdIcon == null) {
                break missingId;
            }

            missingId = "uikitIvAdPraise";
            ImageView uikitIvAdPraise = rootView.findViewById(R.id.uikit_iv_ad_praise);
            if (uikitIvAdPraise == null) {
                break missingId;
            }

            missingId = "uikitIvAdSafe";
            ImageView uikitIvAdSafe = rootView.findViewById(R.id.uikit_iv_ad_safe);
            if (uikitIvAdSafe == null) {
                break missingId;
            }

            missingId = "uikitIvAdVoiveMute";
            ImageView uikitIvAdVoiveMute = rootView.findViewById(R.id.uikit_iv_ad_voive_mute);
            if (uikitIvAdVoiveMute == null) {
                break missingId;
            }

            missingId = "uikitIvLeagueLogo";
            RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(R.id.uikit_iv_league_logo);
            if (uikitIvLeagueLogo == null) {
                break missingId;
            }

            missingId = "uikitIvSource";
            TextView uikitIvSource = rootView.findViewById(R.id.uikit_iv_source);
            if (uikitIvSource == null) {
                break missingId;
            }

            // Lookups of Lottie views work like the others: a null result breaks out, and a view
            // of a non-Lottie type under this ID throws a cast error.
            missingId = "uikitLavAdCollect";
            LottieAnimationView uikitLavAdCollect = rootView.findViewById(R.id.uikit_lav_ad_collect);
            if (uikitLavAdCollect == null) {
                break missingId;
            }

            missingId = "uikitLavAdPraise";
            LottieAnimationView uikitLavAdPraise = rootView.findViewById(R.id.uikit_lav_ad_praise);
            if (uikitLavAdPraise == null) {
                break missingId;
            }

            missingId = "uikitTvAdAttent";
            TextView uikitTvAdAttent = rootView.findViewById(R.id.uikit_tv_ad_attent);
            if (uikitTvAdAttent == null) {
                break missingId;
            }

            missingId = "uikitTvAdCollectCount";
            TextView uikitTvAdCollectCount = rootView.findViewById(R.id.uikit_tv_ad_collect_count);
            if (uikitTvAdCollectCount == null) {
                break missingId;
            }

            missingId = "uikitTvAdCommentCount";
            TextView uikitTvAdCommentCount = rootView.findViewById(R.id.uikit_tv_ad_comment_count);
            if (uikitTvAdCommentCount == null) {
                break missingId;
            }

            missingId = "uikitTvAdContentClyt";
            ConstraintLayout uikitTvAdContentClyt = rootView.findViewById(R.id.uikit_tv_ad_content_clyt);
            if (uikitTvAdContentClyt == null) {
                break missingId;
            }

            missingId = "uikitTvAdCountDown";
            TextView uikitTvAdCountDown = rootView.findViewById(R.id.uikit_tv_ad_count_down);
            if (uikitTvAdCountDown == null) {
                break missingId;
            }

            missingId = "uikitTvAdDesc";
            TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
            if (uikitTvAdDesc == null) {
                break missingId;
            }

            missingId = "uikitTvAdOperateAction";
            RadiusTextView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
            if (uikitTvAdOperateAction == null) {
                break missingId;
            }

            missingId = "uikitTvAdPraiseCount";
            TextView uikitTvAdPraiseCount = rootView.findViewById(R.id.uikit_tv_ad_praise_count);
            if (uikitTvAdPraiseCount == null) {
                break missingId;
            }

            missingId = "uikitTvAdTitle";
            TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
            if (uikitTvAdTitle == null) {
                break missingId;
            }

            missingId = "uikitViewAdBase";
            // Because the target type is plain View, this step can fail only when the ID is
            // absent, never with a type mismatch.
            View uikitViewAdBase = rootView.findViewById(R.id.uikit_view_ad_base);
            if (uikitViewAdBase == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly; many neighbours
            // share the type ImageView or TextView, so a swapped pair such as
            // uikitTvAdCollectCount and uikitTvAdCommentCount would still compile but bind the
            // wrong views.
            return new RichNativeXp12Binding((ConstraintLayout) rootView, uikitAdBottomCylt,
                    uikitAdIvClose, uikitCyltAdCollect, uikitCyltAdPraise, uikitIvAdBigImage,
                    uikitIvAdCollect, uikitIvAdComment, uikitIvAdIcon, uikitIvAdPraise,
                    uikitIvAdSafe, uikitIvAdVoiveMute, uikitIvLeagueLogo, uikitIvSource,
                    uikitLavAdCollect, uikitLavAdPraise, uikitTvAdAttent, uikitTvAdCollectCount,
                    uikitTvAdCommentCount, uikitTvAdContentClyt, uikitTvAdCountDown,
                    uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdPraiseCount, uikitTvAdTitle,
                    uikitViewAdBase);
        }
        // Reached only through a break, never after the return; the text carries the field name,
        // e.g. "Missing required view with ID: uikitViewAdBase" when that last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
