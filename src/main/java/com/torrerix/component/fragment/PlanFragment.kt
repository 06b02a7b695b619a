/*
 * Shows the titles from the plan_titles string array in a RecyclerView and redraws the list when a
 * screen it launched returns. Row taps go through PlanAdapter to a PlanItemClickListener, which is
 * given this fragment.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.database.plan.Plan
import kotlin.jvm.internal.Ref

class PlanFragment : Fragment(R.layout.fragment_plan) {
    val planList = mutableListOf<Plan>()
    val bg = R.drawable.plan_bg
    val startColor: Int get() = requireContext().getColor(R.color.plan_start)
    val endColor: Int get() = requireContext().getColor(R.color.plan_end)
    private lateinit var adapter: PlanAdapter
    /**
     * Registered as a property so that it exists before the fragment is created, as the result API
     * requires. Any returned result, whatever its result code, redraws every row.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared first because onViewCreated runs again when the view is recreated, and refilling
        // without clearing would repeat each title.
        planList.clear()
        resources.getStringArray(R.array.plan_titles).mapTo(planList) { Plan(it) }
        adapter = PlanAdapter(planList, PlanItemClickListener(Ref.ObjectRef(), this))
        view.findViewById<RecyclerView>(R.id.plan_list)!!.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }
}
