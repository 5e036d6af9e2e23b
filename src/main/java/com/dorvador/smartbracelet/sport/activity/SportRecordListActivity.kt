/*
 * Shows the stored sport records of one sport type in a list, and opens the recorded route of a
 * record when its row is tapped. initData reads the type from the "sportType" extra, queries the
 * history entries for that type and hands them to an inner adapter. The adapter fills each row
 * with date, distance, total time and pace. On a click it starts SportRouterPathHistoryActivity
 * with the record's timestamp under "timestamp", which that screen uses to load its path points.
 * The header's left icon finishes the screen, and window insets move the header below the status
 * bar.
 */
package com.dorvador.smartbracelet.sport.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.R
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.adapter.BaseRecyclerAdapter
import com.dorvador.base.adapter.CommonViewHolder
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.SportRecordHistoryEntry
import com.dorvador.smartbracelet.databinding.ActivitySportRecordListBinding
import com.dorvador.smartbracelet.databinding.ListItemSportRecordBinding
import com.dorvador.smartbracelet.sport.fragment.SportFragment
import java.io.Serializable

class SportRecordListActivity : BaseViewBindingActivity<ActivitySportRecordListBinding>(){

    /**
     * Assigned in initData; as a lateinit property, reading it before that throws.
     */
    private lateinit var sportType:String

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivitySportRecordListBinding {
        return ActivitySportRecordListBinding.inflate(layoutInflater)
    }


    override fun initViews() {
        val activity = this
        mContentViewBinding.newHeader.ivLeft.setOnClickListener {
            activity.finish()
        }
    }

    override fun initData() {
        // If the extra is missing, the run type is used, so the list never queries with a null
        // type.
        sportType = intent.getStringExtra("sportType") ?: SportFragment.SPORT_TYPE_RUN
        // The query is made directly here, and its list goes to the adapter unchanged, so the rows
        // follow the DAO's order.
        val list = AppDatabaseHelper.getSportRecordHistoryDao().queryAllSportRecordHistory(sportType)
        val adapter = SportRecordHistoryAdapter(this, list)
        mContentViewBinding.rvSportRecord.adapter = adapter
    }

    private inner class SportRecordHistoryAdapter(
        activity: AppCompatActivity,
        dataList: List<SportRecordHistoryEntry>
    ) : BaseRecyclerAdapter<SportRecordHistoryEntry>(activity, dataList) {

        override fun getItemLayoutRes(viewType: Int): Int {
            return com.dorvador.smartbracelet.R.layout.list_item_sport_record
        }

        override fun convert(holder: CommonViewHolder, position: Int, data: SportRecordHistoryEntry) {
            // The item binding is cached as a tag on the item view
            var binding = holder.itemView.getTag(R.id.fragment_container_view_tag) as ListItemSportRecordBinding?
            if (binding == null) {
                // Only runs the first time a given item view is seen; recycled views reuse the
                // stored binding instead of binding again.
                binding = ListItemSportRecordBinding.bind(holder.itemView)
                holder.itemView.setTag(R.id.fragment_container_view_tag, binding)
            }
            binding.tvDate.text = data.recordDate
            // Each line is a localized label followed by ": " and the raw field value from the
            // string template, with no unit or number formatting applied here.
            binding.tvSportRecordDistance.text = getString(com.dorvador.smartbracelet.common.R.string.sport_distance)  + ": ${data.distance}"
            binding.tvSportRecordDuration.text = getString(com.dorvador.smartbracelet.common.R.string.sport_total_time) + ": ${data.totalTime}"
            binding.tvSportRecordPace.text = getString(com.dorvador.smartbracelet.common.R.string.sport_pace)    + ": ${data.pace}"
        }

        override fun onItemClick(itemView: View, position: Int, data: SportRecordHistoryEntry) {
            val context: Context = activity
            // Each pair becomes an extra chosen by the value's runtime type; a null value, or one
            // of none of the listed types, is silently left out of the intent.
            val pairs = arrayOf<Pair<String, Any?>>("timestamp" to data.timestamp)
            val intent = Intent(context, SportRouterPathHistoryActivity::class.java)
            for (pair in pairs) {
                when (val second = pair.second) {
                    is String -> intent.putExtra(pair.first, second)
                    is Int -> intent.putExtra(pair.first, second)
                    is Long -> intent.putExtra(pair.first, second)
                    is Boolean -> intent.putExtra(pair.first, second)
                    is Serializable -> intent.putExtra(pair.first, second)
                }
            }
            // A new-task flag is only needed when starting from a non-Activity context.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        val params = mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only a fixed positive height is enlarged; WRAP_CONTENT and MATCH_PARENT are negative and
        // stay unchanged. For example, a 150 px header with a 60 px status bar becomes 210 px, and
        // the 60 px top padding keeps its content at the same visible size.
        if (params.height > 0) {
            params.height = params.height + statusBarHeight
        }
        mContentViewBinding.newHeader.root.setPadding(0,statusBarHeight,0,0)
    }
}
