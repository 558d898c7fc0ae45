package app.ui.widget.navigation.bottom

import androidx.annotation.DrawableRes

/** One menu entry of the bottom navigation: its title and icon. */
data class BottomNavigationItem(val title: String, @DrawableRes val icon: Int)
