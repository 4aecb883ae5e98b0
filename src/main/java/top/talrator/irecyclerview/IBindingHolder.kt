package top.talrator.irecyclerview

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of IAdapter. binding is null for header, footer and bottom rows, and for item layouts
 * that have no binding.
 */
class IBindingHolder(itemView: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(itemView)
