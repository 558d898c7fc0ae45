package app.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gallery.AlbumData
import app.gallery.AlbumScanner
import app.gallery.PhotoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The device's albums, the one shown, and the photos chosen in the picker, in the order they were chosen. */
class PhotoViewModel : ViewModel() {

    private val chosen = MutableLiveData<List<PhotoData>>(emptyList())

    val albums = MutableLiveData<List<AlbumData>>()
    val albumData = MutableLiveData<AlbumData>()

    /** Whether the originals are sent */
    val isOrigin = MutableLiveData(false)

    /** Scans the device's images and videos; the first album (all of them) is shown. */
    fun initData() {
        viewModelScope.launch {
            val found = withContext(Dispatchers.IO) { AlbumScanner().getAlbums() }
            albums.value = found
            found.firstOrNull()?.let { albumData.value = it }
        }
    }

    fun chosenPhotos(): LiveData<List<PhotoData>> = chosen

    /** Marks the photo chosen; false when it is already chosen or MAX_CHOSEN are. */
    fun addChosen(photo: PhotoData): Boolean {
        val list = chosen.value.orEmpty()
        if (list.size >= MAX_CHOSEN || list.contains(photo)) return false
        photo.isChosen = true
        chosen.value = list + photo
        return true
    }

    fun removeChosen(photo: PhotoData) {
        photo.isChosen = false
        chosen.value = chosen.value.orEmpty() - photo
    }

    companion object {
        const val MAX_CHOSEN = 9
    }
}
