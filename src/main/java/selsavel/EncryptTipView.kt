/*
 * Builds the content view for the encryption guide bubble: a card with a custom blue background
 * shape, an icon, a title, a description and one confirm text. The encrypted flag picks the texts
 * and the card height, and that same height also sets the height of the background shape. The
 * click listener handed in through setOnClickListener is kept in a field and fired only from the
 * confirm text, not from the rest of the card.
 */
package selsavel

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import conversation.binding.ChatGuideEncryptBinding
import mi.ak.auiconversation.R
import app.uicore.util.DensityUtil
import app.uicore.util.DrawableUtils
import mi.ak.uicore.widget.guideview.GuideComponent

class EncryptTipView(private val encrypted: Boolean) : GuideComponent {
    /**
     * Card height from dpToPx, used for the card in the encrypted case; createBackground derives
     * its shape height from it in both cases.
     */
    private val height = DensityUtil.dpToPx(if (encrypted) 146f else 136f)
    private var clickListener: View.OnClickListener? = null

    override fun createView(inflater: LayoutInflater, guideView: RectF): View {
        val localBinding = ChatGuideEncryptBinding.inflate(inflater, null, false)
        localBinding.cardView.background = createBackground()

        if (encrypted) {
            localBinding.ivEncryptIcon.setImageResource(R.drawable.auicore_security)
            val mDrawable = DrawableUtils.getDrawable(R.drawable.auicore_security_white)
            localBinding.tvTitle.setCompoundDrawables(mDrawable, null, null, null)
            localBinding.tvTitle.setText(R.string.auiconversation_encrypt_chat_c2c)
            localBinding.tvDesc.setText(R.string.auiconversation_encrypt_chat_c2c_desc)
            localBinding.tvConfirm.setText(R.string.GotIt)

            // 设置高度
            val layoutParams = localBinding.cardView.layoutParams
            // Only the encrypted branch forces the card to this height; the other branch keeps
            // whatever height the layout gives it.
            layoutParams.height = height
            localBinding.cardView.layoutParams = layoutParams
        } else {
            localBinding.ivEncryptIcon.setImageResource(R.drawable.auicore_lock_gray)
            localBinding.tvTitle.setText(R.string.auiconversation_encrypt_chat)
            localBinding.tvDesc.setText(R.string.auiconversation_encrypt_chat_desc)
            localBinding.tvConfirm.setText(R.string.club_go_update)
        }

        localBinding.tvConfirm.setOnClickListener { onButtonClick(it) }

        return localBinding.root
    }

    /**
     * Draws a rounded rectangle with a small upward arrow on its top edge. radius, in raw pixels,
     * insets the rectangle on every side and is also the shadow blur, leaving that much room for
     * the blur around the shape. The rectangle starts tipHeight lower to make room for the arrow.
     * For example, with tipWidth 142 and tipHeight 20, the arrow base runs from x 122 to 162 at y
     * 30 and its point sits at (142, 10).
     */
    private fun createBackground(): Drawable {
        val radius = 10f
        val w = DensityUtil.dpToPx(260f)
        val h = height - DensityUtil.dpToPx(10f)
        val tipWidth = DensityUtil.dpToPx(71f).toFloat()
        val tipHeight = DensityUtil.dpToPx(10f).toFloat()
        val cornerRadius = DensityUtil.dpToPx(12f).toFloat()
        val path = Path()
        return object : Drawable() {
            override fun draw(canvas: Canvas) {
                val paint = Paint()
                paint.color = Color.parseColor("#0173FF")
                paint.style = Paint.Style.FILL
                paint.setShadowLayer(radius, 0f, 0f, -0x555556)

                path.addRoundRect(
                    RectF(
                        radius,
                        radius + tipHeight,
                        w - radius,
                        h + tipHeight - radius
                    ), cornerRadius, cornerRadius, Path.Direction.CW
                )
                path.moveTo(tipWidth - tipHeight, radius + tipHeight)
                path.lineTo(tipWidth, radius)
                path.lineTo(tipWidth + tipHeight, radius + tipHeight)
                path.close()
                canvas.drawPath(path, paint)
            }

            override fun setAlpha(alpha: Int) {}

            override fun setColorFilter(colorFilter: ColorFilter?) {}

            override fun getOpacity(): Int {
                return PixelFormat.TRANSLUCENT
            }
        }
    }

    private fun onButtonClick(view: View) {
        // 按钮点击回调
        clickListener?.onClick(view)
    }

    override fun getOffsetX(): Int {
        return 4
    }

    override fun getOffsetY(): Int {
        return -47
    }

    override fun getWidth(): Int {
        return 60
    }

    override fun getMarginTop(): Int {
        return 32
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        this.clickListener = listener
    }
}
