package app.ui.widget.navigation.bottom

/** Told which menu entry the user tapped. */
fun interface OnNavigationListener {
    fun onNavigationItemSelected(position: Int, item: BottomNavigationItem)
}
