/*
 * Callback that receives a snapshot of a sticker and its transform when it is tapped.
 */
package app.picedit.overlay

import app.drawing.DescribedBitmap

interface OnStickerActionListener {

    fun onStickerAction(sticker: DescribedBitmap)
}
