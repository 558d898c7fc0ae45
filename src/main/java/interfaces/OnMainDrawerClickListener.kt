package interfaces

/** A tab told that the drawer's default-organisation item is (or is not) the selected one. */
interface OnMainDrawerClickListener {
    fun onDrawerClick(isMainItemSelected: Boolean)
}
