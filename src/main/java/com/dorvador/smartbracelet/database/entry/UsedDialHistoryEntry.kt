/*
 * Room entity that records a dial face a device has used and also renders itself as one item in a
 * multi-type list. convert chooses the round or rectangular image view from the stored screen
 * shape. If previewPic starts with "http", it loads the preview from the network through Glide;
 * otherwise it decodes the local dial file. It then sets that view's aspect ratio. A click wraps
 * this entry in an UploadDialEvent and passes it to DorvadorObservable.update.
 */
package com.dorvador.smartbracelet.database.entry

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.bumptech.glide.Glide
import com.dorvador.base.adapter.CommonViewHolder
import com.dorvador.base.adapter.IMultiType
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.event.UploadDialEvent

@Entity(
    tableName = "used_dial_history",
    primaryKeys = ["address", "file_path"]
)
/**
 * Keyed by device address and dial file, as the migration made the table, so each device keeps
 * one row per dial it used.
 */
data class UsedDialHistoryEntry(
	var address: String, // 设备address
	@ColumnInfo(name = "preview_pic")
	var previewPic : String,     // 预览图-在线或者本地
	@ColumnInfo(name = "file_path")
	var filePath : String, //  本地文件路径
	@ColumnInfo(name = "update_time")
	var updateTime : Int,
) : IMultiType {
	/**
	 * Leaves out updateTime.
	 */
	override fun toString(): String {
		return "UsedDialHistoryEntry(address='$address', previewPic='$previewPic', filePath='$filePath')"
	}

	override fun convert(
		activity: AppCompatActivity,
		viewHolder: CommonViewHolder,
		position: Int
	) {

		val imageView = viewHolder.itemView.findViewById<ImageView>(R.id.iv_dial_history)
		val imageCircleView = viewHolder.itemView.findViewById<ImageView>(R.id.iv_dial_history_circle)
		// Only the exact string "Circle" selects the round view, and any other shape value falls
		// to the rectangular branch.
		if (SmartBraceletKV.getScreenShape() == "Circle") {
			imageView.visibility = View.GONE
			imageCircleView.visibility = View.VISIBLE
			// A preview that is not from the web is not read from previewPic; the image decoded
			// from filePath is shown instead.
			if (this.previewPic.startsWith("http")) {
				Glide.with(activity)
					.load(previewPic)
					.centerCrop()
					.into(imageCircleView)
			} else {
				// If decoding fails, decodeFile returns null and the view is left without an
				// image.
				val bitmap = BitmapFactory.decodeFile(filePath)
				imageCircleView.setImageBitmap(bitmap)
			}
			val constraintLayoutParams =
				imageCircleView.layoutParams as ConstraintLayout.LayoutParams
			// Forces the round preview to be square.
			constraintLayoutParams.dimensionRatio = "1:1"
		} else {
			imageCircleView.visibility = View.GONE
			imageView.visibility = View.VISIBLE

            if (this.previewPic.startsWith("http")) {
                Glide.with(activity)
                    .load(previewPic)
                    .centerCrop()
                    .into(imageView)
            } else {
                val bitmap = BitmapFactory.decodeFile(filePath)
                imageView.setImageBitmap(bitmap)
            }
            val constraintLayoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            // The rectangle follows the stored screen size, so width 240 and height 280 give the
            // ratio "240:280".
            constraintLayoutParams.dimensionRatio = "${SmartBraceletKV.getScreenWidth()}:${SmartBraceletKV.getScreenHeight()}"
        }

	}

	override fun onItemClick(activity: AppCompatActivity?, itemView: View?, position: Int) {
            DorvadorObservable.update(UploadDialEvent(this))
	}

	override fun getItemLayoutRes(): Int {
		return R.layout.list_item_dial_history
	}
}
