/*
 * Blocks the text selection action mode: onCreateActionMode returns false, so the copy, cut and
 * paste menu never opens and the other callbacks have nothing to act on.
 */
package com.welmero.spark.custom

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal class OtpEntryActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onPrepareActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onActionItemClicked(actionMode: ActionMode?, menuItem: MenuItem?): Boolean {
        return false
    }

    override fun onDestroyActionMode(actionMode: ActionMode?) {

    }
}
