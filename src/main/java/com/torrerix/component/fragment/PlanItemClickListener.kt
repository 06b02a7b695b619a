/*
 * Turns a tap on a plan item into a launch of CalendarActivity, passing the chosen plan as Gson
 * JSON with its position and the fragment's bg, startColor and endColor. The Intent is stored in
 * the shared Ref holder before the fragment's launcher starts it.
 */
package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import kotlin.jvm.internal.Ref

import unnamed.StringDecoder

class PlanItemClickListener(
    val intent: Ref.ObjectRef<Intent>,
    val fragment: PlanFragment
) : PlanAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        fragment.apply {
            // Each click replaces the holder's element with a fresh Intent.
            intent.element = Intent(requireContext(), CalendarActivity::class.java)
            // A position outside planList's range throws here, before anything is launched.
            val json = Gson().toJson(planList[position])
            intent.element.putExtra(StringDecoder.huren(""), json)
            intent.element.putExtra(StringDecoder.huren(""), position)
            intent.element.putExtra(StringDecoder.huren(""), bg)
            intent.element.putExtra(StringDecoder.huren(""), startColor)
            intent.element.putExtra(StringDecoder.huren(""), endColor)
            launcher.launch(intent.element)
        }
    }
}
