package app.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gallery.PhotoData

/** The photos chosen in the picker, in the order they were chosen. */
class PhotoViewModel : ViewModel() {

    private val chosen = MutableLiveData<List<PhotoData>>(emptyList())

    fun chosenPhotos(): LiveData<List<PhotoData>> = chosen

    /** False when the photo is already chosen or MAX_CHOSEN are. */
    fun addChosen(photo: PhotoData): Boolean {
        val list = chosen.value.orEmpty()
        if (list.size >= MAX_CHOSEN || list.contains(photo)) return false
        chosen.value = list + photo
        return true
    }

    fun removeChosen(photo: PhotoData) {
        chosen.value = chosen.value.orEmpty() - photo
    }

    companion object {
        const val MAX_CHOSEN = 9
    }
}
