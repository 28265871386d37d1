/*
 * Puts a count badge into a menu item's layered icon: reuses a BadgeCountDrawable already in the
 * layer with the given id or makes one, then sets its count and swaps it in.
 */
package com.nordalor.android.lib.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.MenuItem

class AppMenuItemBadge {

    companion object {

        @JvmStatic
        fun setCount(context: Context?, menuItem: MenuItem?, menuId: Int, count: Int) {
            if (context == null) {
                return
            }

            if (menuItem?.icon !is LayerDrawable) {
                return
            }

            val icon = menuItem.icon as LayerDrawable
            val reuse: Drawable? = icon.findDrawableByLayerId(menuId)
            val badge: BadgeCountDrawable = if (reuse is BadgeCountDrawable) {
                reuse
            } else {
                BadgeCountDrawable(context)
            }

            badge.setBadgeCount(count)

            // Mutated first so the swap does not reach other icons that share this drawable's
            // state.
            icon.mutate()
            icon.setDrawableByLayerId(menuId, badge)
        }

    }

}
