/*
 * Wraps ArrayAdapter with two behaviours, picked by the constructor that runs: the list
 * constructor sets kind 0 and the array constructor sets kind 1. Kind 0 keeps every row enabled
 * and paints drop-down text black. Kind 1 reports stable ids equal to row positions, and every
 * other case defers to ArrayAdapter.
 */
package app.missions

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class CategoryArrayAdapter: ArrayAdapter<Any> {
    /**
     * Fixed at construction and never changed; each override branches on it.
     */
    private val kind: Int

    constructor(resource: Int, context: Context, list: List<Any>): super(context, resource, list) {
        kind = 0
    }

    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: Array<Any>)
    : super(context, resource, textViewResourceId, objects) {
        kind = 1
    }

    override fun getItemId(position: Int): Long {
        when(kind) {
            // The id is just the position, so row 3 reports id 3, and ids follow positions rather
            // than the items themselves.
            1 -> return position.toLong()
            else -> {
                return super.getItemId(position)
            }
        }
    }

    override fun hasStableIds(): Boolean {
        when(kind) {
            1 -> return true
            else -> {
                return super.hasStableIds()
            }
        }
    }

    override fun isEnabled(position: Int): Boolean {
        when(kind) {
            0 -> return true
            else -> return super.isEnabled(position)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        when(kind) {
            0 -> {
                val view = super.getDropDownView(position, convertView, parent)
                // The cast requires the drop-down layout's root view to be a TextView; any other
                // root throws ClassCastException here.
                val textView: TextView = view as TextView
                textView.setTextColor(Color.BLACK)
                return textView
            }
            else -> return super.getDropDownView(position, convertView, parent)
        }
    }
}
