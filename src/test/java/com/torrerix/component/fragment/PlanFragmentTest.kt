/*
 * Runs MainActivity under Robolectric. It checks that the plan list shows every title and that
 * tapping a row starts CalendarActivity with the fragment's end color as an extra. It also checks
 * that a returned result refreshes the adapter.
 */
package com.torrerix.component.fragment

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.activity.MainActivity
import com.torrerix.component.database.plan.Plan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class PlanFragmentTest {
    /**
     * setup() takes the activity through resume, so its single PlanFragment and that fragment's
     * view already exist.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val fragment = activity.supportFragmentManager.fragments.single() as PlanFragment
    private val list = fragment.requireView().findViewById<RecyclerView>(R.id.plan_list)!!.apply {
        // Measuring and laying out at 480 by 800 makes the RecyclerView create its rows. The
        // childCount check assumes every row fits in that height.
        measure(0, 0)
        layout(0, 0, 480, 800)
    }

    @Test
    fun startShowsThePlanTitles() {
        val titles = activity.resources.getStringArray(R.array.plan_titles)
        assertEquals(titles.map { Plan(it) }, fragment.planList)
        assertEquals(titles.size, list.childCount)
        assertEquals(titles[1], (list.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun tappingARowOpensItsCalendar() {
        list.getChildAt(1).performClick()

        // nextStartedActivity returns the intent the tap started, so the test can inspect it
        // without opening the screen.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CalendarActivity::class.java.name, intent.component!!.className)
        // the five hidden keys are all "" through the stand-in, so the last one put (endColor) stands
        assertEquals(setOf(StringDecoder.huren("")), intent.extras!!.keySet())
        // The extra read back must equal the fragment's endColor; 0 is only the fallback if the
        // extra is missing.
        assertEquals(fragment.endColor, intent.getIntExtra(StringDecoder.huren(""), 0))

        var refreshed = false
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                refreshed = true
            }
        })
        // Delivering a result for that intent reaches the fragment's launcher callback, whose
        // notifyDataSetChanged fires onChanged.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(refreshed)
    }
}
