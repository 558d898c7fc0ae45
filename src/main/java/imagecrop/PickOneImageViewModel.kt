package imagecrop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gallery.AlbumData
import app.gallery.AlbumScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The picker's albums, the one shown, and the crop ratio the caller asked for. */
class PickOneImageViewModel : ViewModel() {

    private var ratio: Float? = null

    /** -1 returns the picked image uncropped */
    val cropRatio: Float?
        get() = ratio

    val albums = MutableLiveData<List<AlbumData>>()
    val currentAlbum = MutableLiveData<AlbumData>()

    fun setCropRatio(cropRatio: Float?) {
        ratio = cropRatio
    }

    /** Scans the device's images and videos; the first album (all of them) is shown. */
    fun loadAlbums() {
        viewModelScope.launch {
            val found = withContext(Dispatchers.IO) { AlbumScanner().getAlbums() }
            albums.value = found
            found.firstOrNull()?.let { currentAlbum.value = it }
        }
    }
}
