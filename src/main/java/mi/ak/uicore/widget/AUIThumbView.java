package mi.ak.uicore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import java.io.File;

import ui.binding.ThumbViewBinding;

/**
 * A message thumbnail: a placeholder shown until the image (a local file or a URL) has loaded.
 * Corners are rounded all round, or only at the bottom for a received group message.
 */
public class AUIThumbView extends FrameLayout {

    private static final float RADIUS_DP = 8f;

    public final ThumbViewBinding binding;

    public AUIThumbView(@NonNull Context context) {
        this(context, null);
    }

    public AUIThumbView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIThumbView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ThumbViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Sizes the view to width x height pixels and shows the local image at path. */
    public void setImage(String path, int width, int height, boolean allRound) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && width > 0 && height > 0) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
        float r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP, getResources().getDisplayMetrics());
        binding.ivPlace.setVisibility(VISIBLE);
        Glide.with(this)
                .load(new File(path))
                .override(width, height) // the new size: the view is not laid out at it yet
                .transform(new CenterCrop(), new GranularRoundedCorners(allRound ? r : 0, allRound ? r : 0, r, r))
                .into(binding.ivThumb);
    }

    public void setImagePath(String path) {
        binding.ivPlace.setVisibility(VISIBLE);
        Glide.with(this).load(new File(path)).centerCrop().into(binding.ivThumb);
    }

    public void load(String url) {
        binding.ivPlace.setVisibility(VISIBLE);
        Glide.with(this).load(url).centerCrop().into(binding.ivThumb);
    }

    /** Drops the image and shows the placeholder again, as when the holder is recycled. */
    public void release() {
        Glide.with(this).clear(binding.ivThumb);
        binding.ivThumb.setImageDrawable(null);
        binding.ivPlace.setVisibility(VISIBLE);
    }

    public void recycle() {
        release();
    }
}
