package floatview

import android.view.View

/** A view that floats over every screen of the app (see FloatManager). */
class FloatView private constructor(val view: View) {

    class Builder {
        private var view: View? = null

        fun setView(view: View): Builder {
            this.view = view
            return this
        }

        /** Back keeps going to the screen below: a floating view takes no key events */
        fun setEnableDefaultBackEvent(): Builder = this

        fun build(): FloatView = FloatView(view ?: throw IllegalStateException("FloatView needs a view"))
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
