/*
 * Binds a fixed list of Plan titles to RecyclerView rows, each row a single TextView, and reports
 * taps to the listener as adapter positions.
 */
package com.torrerix.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.database.plan.Plan

class PlanAdapter(
    private val planList: List<Plan>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The row view is the TextView itself, so item_plan must have a TextView root or the cast
     * fails.
     */
    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_plan, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = planList[position].title
        /**
         * The position is read when the tap happens, not when the row is bound, so it stays
         * correct after rows move; it can be RecyclerView.NO_POSITION for a detached holder.
         */
        holder.title.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = planList.size
}
