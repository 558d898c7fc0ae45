/*
 * An ImageView that loads remote images with Glide. Most loaders show a local drawable for an
 * empty URL and use it as both placeholder and error image, and each request asks for the view's
 * current width via override. The variants differ in default drawable and transformation: center
 * crop for general images, group avatars and user avatars; 8 dp rounded corners for alliance
 * avatars; and a caller-given radius with cross-fade in loadRoundedImage.
 */
package mi.ak.uicore.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import mi.ak.uicore.R;
import app.uicore.util.DensityUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class AUIImageView extends AppCompatImageView {

    public AUIImageView(Context context) {
        super(context);
    }

    public AUIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AUIImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null or empty URL shows resId directly and starts no request; otherwise resId serves as
     * placeholder and error image. getWidth() is read at call time and passed as a single override
     * size, which Glide uses for both width and height.
     */
    public void loadImage(String imageUrl, int resId) {
        if (TextUtils.isEmpty(imageUrl)) {
            setImageResource(resId);
            return;
        }
        Glide.with(getContext())
                .load(imageUrl)
                .placeholder(resId)
                .error(resId)
                .override(getWidth())
                .centerCrop()
                .into(this);
    }

    /**
     * 默认圆角
     */
    public void loadAllianceAvatar(String url) {
        // The radius is 8 dp converted by DensityUtil.dpToPx, and only the rounded-corner
        // transform is applied, with no centerCrop.
        if (TextUtils.isEmpty(url)) {
            setImageResource(R.drawable.auicore_default_alliance_avatar);
            return;
        }
        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.auicore_default_alliance_avatar)
                .error(R.drawable.auicore_default_alliance_avatar)
                .override(getWidth())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(8.0F))))
                .into(this);
    }

    public void loadGroupAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(R.drawable.auicore_default_group_avatar);
            return;
        }
        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.auicore_default_group_avatar)
                .error(R.drawable.auicore_default_group_avatar)
                .override(getWidth())
                .centerCrop()
                .into(this);
    }

    /**
     * Unlike the other loaders, this sets the default avatar before the URL check, so it shows at
     * once even when a request follows.
     */
    public void loadUserAvatar(String url) {
        setImageResource(R.drawable.auicore_default_user_avatar);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.auicore_default_user_avatar)
                .error(R.drawable.auicore_default_user_avatar)
                .override(getWidth())
                .centerCrop()
                .into(this);
    }

    /**
     * Follows the same steps as loadImage, with the caller choosing the fallback drawable.
     */
    public void loadImageWithFallback(String url, int fallbackResId) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(fallbackResId);
            return;
        }
        Glide.with(getContext())
                .load(url)
                .placeholder(fallbackResId)
                .error(fallbackResId)
                .override(getWidth())
                .centerCrop()
                .into(this);
    }


    /**
     * 加载指定 imageUrl 的图片，大小指定为 ImageView 的宽度，并使用 RoundedCorners 进行圆角处理。
     *
     * @param imageUrl 图片的URL地址
     * @param radius   圆角半径，以像素为单位
     */
    public void loadRoundedImage(String imageUrl, int radius) {
        // There is no empty-URL check or placeholder here. DiskCacheStrategy.ALL caches both the
        // source and the rounded result, and a 100 ms cross-fade runs when the image arrives.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        Glide.with(getContext())
                .load(imageUrl)
                .apply(requestOptions)
                .override(getWidth())
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this);
    }

}
