package pririno.summary

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeTextBinding

/** One summary row, holding the binding of its item layout. */
class PririnoSummaryViewHolder(val binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root)
