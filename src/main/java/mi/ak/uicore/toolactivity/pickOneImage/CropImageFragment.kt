/*
 * Shows a picked image under a crop frame and, on send, cuts the framed area from the bitmap and
 * passes a saved file's Uri to PickOneImageToolActivity. Glide decodes the image a second time as
 * a Bitmap, kept in originalBitmap for cropping and rotating. Once the bitmap arrives, fitCropRect
 * finds where the image sits inside the ImageView and gives that region to the crop view as its
 * bounds. cropImage reverses the same fit-centre arithmetic to map the frame back to bitmap
 * pixels, so the two methods must stay in step.
 */
package mi.ak.uicore.toolactivity.pickOneImage

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import log.Logger

import imagecrop.CropImageFragmentArgs

import image.ImageLoader

import app.uicore.util.BitmapFiles
import app.uicore.util.MainThread

import ui.binding.CropImageBinding

import base.BaseFragment

class CropImageFragment : BaseFragment<CropImageBinding>() {
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): CropImageBinding {
        return CropImageBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Replaced by each rotation. While it is null (before the load, after it is cleared, or after
     * a failed rotation), crop and rotate do nothing.
     */
    private var originalBitmap: Bitmap? = null
    private var croppedBitmap: Bitmap? = null
    /**
     * Checked when Glide delivers the bitmap, so a result arriving after onDestroyView does not
     * reach the binding.
     */
    private var viewDestroyed = false
    private val args: CropImageFragmentArgs by navArgs()


    private fun loadImage() {
        ImageLoader.load(binding.cropImageContentIv, args.imageUri)

        Glide.with(requireContext())
            .asBitmap()
            .load(args.imageUri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (viewDestroyed) return

                    MainThread.post {
                        originalBitmap = resource
                        scheduleFitCropRect()
                    }
                }

                // Glide's resource must not be used after it is cleared, so both bitmaps are
                // dropped here.
                override fun onLoadCleared(placeholder: Drawable?) {
                    MainThread.post {
                        originalBitmap = null
                        croppedBitmap = null
                    }
                }
            })
    }

    /**
     * Deferred through the ImageView's queue so that fitCropRect reads the view's laid-out size
     * rather than running inline.
     */
    private fun scheduleFitCropRect() {
        binding.cropImageContentIv.post {
            fitCropRect()
        }
    }

    // Limits the crop area to the region the image actually occupies inside the view
    private fun fitCropRect() {
        // Assumes fit-centre scaling. Example: a 4000x3000 bitmap in a 1080x1920 view has ratio
        // 1.33 > 0.56, so fittedHeight = 3000 * 1080/4000 = 810, renderYOffset = (1920 - 810)/2 =
        // 555, and the bounds are (0, 555, 1080, 1365).
        originalBitmap?.also {
            val originalHeight = it.height.toFloat()
            val originalWidth = it.width.toFloat()
            var renderHeight = binding.cropImageContentIv.height.toFloat()
            var renderWidth = binding.cropImageContentIv.width.toFloat()
            var renderXOffset = 0f
            var renderYOffset = 0f
            val originalRatio = originalWidth / originalHeight
            val renderRatio = renderWidth / renderHeight
            if (originalRatio > renderRatio) {
                val fittedHeight = originalHeight * (renderWidth / originalWidth)
                renderYOffset = (renderHeight - fittedHeight) / 2
                renderHeight = fittedHeight
            } else {
                val fittedWidth = originalWidth * (renderHeight / originalHeight)
                renderXOffset = (renderWidth - fittedWidth) / 2
                renderWidth = fittedWidth
            }
            binding.cropImageCropContent.setCropRect(
                RectF(
                    renderXOffset,
                    renderYOffset,
                    renderXOffset + renderWidth,
                    renderYOffset + renderHeight,
                ),
                args.aspectRatio
            )
        }
    }

    /**
     * Returns at once until the bitmap has loaded. Any exception, such as a region reaching past
     * the bitmap edge, leaves croppedBitmap null, and nothing is sent to the activity.
     */
    private fun cropImage(view: View) {
        val bitmap = originalBitmap ?: return
        // Maps the crop rect from view coordinates back to bitmap coordinates
        val newBitmap = try {
            val cropRect = binding.cropImageCropContent.cropRect
            val originalHeight = bitmap.height.toFloat()
            val originalWidth = bitmap.width.toFloat()
            val renderHeight = binding.cropImageContentIv.height.toFloat()
            val renderWidth = binding.cropImageContentIv.width.toFloat()
            var renderXOffset = 0f
            var renderYOffset = 0f
            val returnFullScale: Float
            val cropWidth = (cropRect.right - cropRect.left).toInt()
            val cropHeight = (cropRect.bottom - cropRect.top).toInt()
            val matrix = Matrix()
            val originalRatio = originalWidth / originalHeight
            val renderRatio = renderWidth / renderHeight
            var renderCropX = cropRect.left.toInt()
            var renderCropY = cropRect.top.toInt()
            if (originalRatio > renderRatio) {
                returnFullScale = renderWidth / originalWidth
                renderYOffset = (renderHeight - originalHeight * returnFullScale) / 2
                renderCropY -= renderYOffset.toInt()
            } else {
                returnFullScale = renderHeight / originalHeight
                renderXOffset = (renderWidth - originalWidth * returnFullScale) / 2
                renderCropX -= renderXOffset.toInt()
            }
            // With the example above, returnFullScale is 0.27. A frame of (108, 600, 972, 1200)
            // gives cropX = 108/0.27 = 400, cropY = (600 - 555)/0.27 = 166, and a 3200x2222
            // region.
            val cropX = (renderCropX / returnFullScale).toInt()
            val cropY = (renderCropY / returnFullScale).toInt()
            val cropScaledWidth = (cropWidth / returnFullScale).toInt()
            val cropScaledHeight = (cropHeight / returnFullScale).toInt()
            // The scale shrinks the region back to its on-screen size, so that 3200x2222 region
            // comes out at about 864x600 pixels, not at source resolution.
            matrix.postScale(returnFullScale, returnFullScale)
            Bitmap.createBitmap(
                bitmap,
                cropX,
                cropY,
                cropScaledWidth,
                cropScaledHeight,
                matrix,
                false
            )
        } catch (e: Exception) {
            null
        }
        croppedBitmap = newBitmap

        // The cast requires the host activity to be PickOneImageToolActivity.
        getCroppedUri()?.also {
            (mActivity as PickOneImageToolActivity).setCropBackResult(it)
        }
    }


    /**
     * A -90 degree turn is counter-clockwise, and the frame is refitted because width and height
     * swap. If createBitmap throws, the error is logged and originalBitmap becomes null, so crop
     * and rotate then do nothing.
     */
    private fun rotateImage(view: View) {
        val matrix = Matrix()
        matrix.postRotate(-90f)
        originalBitmap?.let {
            val rotatedBitmap = try {
                Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
            } catch (e: Exception) {
                Logger.error("CropImageFragment", e.toString())
                null
            }
            originalBitmap = rotatedBitmap
            rotatedBitmap?.also {
                ImageLoader.loadBitmap(binding.cropImageContentIv, it)
                scheduleFitCropRect()
            }
        }
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private fun getCroppedUri(): Uri? {
        return croppedBitmap?.let {
            Uri.parse(BitmapFiles.save(it))
        }
    }

    private fun setClickListeners() {
        binding.cropImageCancelTv.setOnClickListener {
            navigateBack(it)
        }
        binding.cropImageRotateIv.setOnClickListener {
            rotateImage(it)
        }
        binding.cropImageSendTv.setOnClickListener {
            cropImage(it)
        }
    }

    override fun initView() {
        loadImage()
        setClickListeners()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }

    companion object {
    }
}
