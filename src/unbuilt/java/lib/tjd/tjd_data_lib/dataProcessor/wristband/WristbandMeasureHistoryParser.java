/*
 * Assembles measurement history that the wristband sends as a series of packets. Each packet
 * carries one timed heart-rate, blood-pressure or blood-oxygen record, plus a total and an index
 * starting at 1. Packets reach the shared singleton's parserReadData, which stores each record in
 * parts and returns null. The finished list goes to OnMaybeNotFullDataCallback when the packet
 * whose index equals total arrives, or 1200 ms after the last packet if the series stops short.
 * The Handler uses the no-argument constructor, so the class must first be loaded on a thread with
 * a Looper, and its timer callbacks run on that thread.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import static lib.tjd.tjd_utils_lib.utils.BtUtil.byte2IntLR;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureHistory;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureHistoryPart;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class WristbandMeasureHistoryParser implements BaseWristbandParser<WristbandMeasureHistory> {
    /**
     * Records of the current series. They are cleared when a packet with index 1 arrives, when a
     * zero/zero packet arrives, and when getNotFullData copies them out.
     */
    private List<WristbandMeasureHistoryPart> parts = new ArrayList<>();
    private static WristbandMeasureHistoryParser instance = new WristbandMeasureHistoryParser();
    private Handler handler = new Handler();
    private int delayMillis = 1200;
    /**
     * Total and index of the last packet seen. A value of -1 means no series is pending, and
     * flushNotFullData then does nothing.
     */
    private int tmpTotal = -1;
    private int tmpIndex = -1;
    private int partCount = 0;
    private WristbandMeasureEnum tmpType = null;

    private WristbandMeasureHistoryParser(){
    }

    public static WristbandMeasureHistoryParser getInstance() {
        return instance;
    }

    /**
     * Drains the pending records into a new history, copying the list before clearing it so that
     * the returned object does not share storage with later packets. Returns null when no measure
     * type is recorded or no parts are held. It is public, so a partial series can also be taken
     * directly.
     */
    public WristbandMeasureHistory getNotFullData(){
        BtLogManager.log("tmpType = "+tmpType);
        BtLogManager.log("btMeasureHistoryParts = "+parts.size());
        if(tmpType != null&&parts != null&&parts.size()>0){
            WristbandMeasureHistory wristbandMeasureHistory = new WristbandMeasureHistory();
            wristbandMeasureHistory.setMeasureType(tmpType);
            List<WristbandMeasureHistoryPart> tempParts = new ArrayList<>();
            tempParts.addAll(parts);
            wristbandMeasureHistory.setMeasureHistoryParts(tempParts);
            parts.clear();
            tmpType = null;
            tmpIndex = -1;
            tmpTotal = -1;
            return wristbandMeasureHistory;
        }
        return null;
    }

    private OnMaybeNotFullDataCallback callback;

    public void setOnMaybeNotFullDataCallback(OnMaybeNotFullDataCallback callback) {
        this.callback = callback;
    }

    // Hands whatever parts have been collected so far to the callback and resets the state.
    private void flushNotFullData(){
        BtLogManager.logBle("执行:tmpTotal = "+tmpTotal+",tmpIndex = "+tmpIndex);
        // getNotFullData already resets these fields, so a repeated flush does nothing. The
        // callback can receive null when getNotFullData finds no type or no parts.
        if(tmpTotal != -1&&tmpIndex != -1){
            WristbandMeasureHistory wristbandMeasureHistory = getNotFullData();
            tmpType = null;
            tmpIndex = -1;
            tmpTotal = -1;
            if(callback != null){
                callback.onGetNotFullData(wristbandMeasureHistory);
            }
        }
    }

    /**
     * Decodes one history packet. Index 3 is the measure mode, 4 the total, 5 the index, 6 to 11
     * the year, month, day, hour, minute and second, and the values start at index 12.
     */
    @Override
    public WristbandMeasureHistory parserReadData(byte[] data) {
        int measureMode = byte2IntLR(data[3]);
        int total = byte2IntLR(data[4]);
        int index = byte2IntLR(data[5]);
        tmpTotal = total;
        tmpIndex = index;
        int year = byte2IntLR(data[6]);
        int month = byte2IntLR(data[7]);
        int day = byte2IntLR(data[8]);
        int hour = byte2IntLR(data[9]);
        int minute = byte2IntLR(data[10]);
        int second = byte2IntLR(data[11]);
        WristbandMeasureHistoryPart part = new WristbandMeasureHistoryPart();
        part.setYear(year);
        part.setMonth(month);
        part.setDay(day);
        part.setHour(hour);
        part.setMinute(minute);
        part.setSecond(second);
        switch (measureMode){
            case 1:
                part.setMeasureType(WristbandMeasureEnum.HeartRate);
                int heartRate = byte2IntLR(data[12]);
                part.setHeartRate(heartRate);
                break;
            case 2:
                part.setMeasureType(WristbandMeasureEnum.BloodPressure);
                int bloodPressureH = byte2IntLR(data[12]);
                int bloodPressureL = byte2IntLR(data[13]);
                part.setBloodPressureH(bloodPressureH);
                part.setBloodPressureL(bloodPressureL);
                break;
            case 4:
                part.setMeasureType(WristbandMeasureEnum.BloodOxygen);
                int oxygen = byte2IntLR(data[12]);
                part.setBloodOxygen(oxygen);
                break;
        }
        // tmpType follows each new packet, so the delivered history is labelled with the type of
        // the last record received.
        tmpType = part.getMeasureType();
        // Total 0 with index 0 means the device has no records. The pending timer and parts are
        // discarded, and an empty history of this type is both passed to the callback and
        // returned.
        if(index == total&&index == 0){
            BtLogManager.log("无效数据");
            handler.removeCallbacksAndMessages(null);
            parts.clear();
            WristbandMeasureHistory wristbandMeasureHistory = new WristbandMeasureHistory();
            wristbandMeasureHistory.setMeasureType(part.getMeasureType());
            if(callback != null){
                callback.onGetNotFullData(wristbandMeasureHistory);
            }
            return wristbandMeasureHistory;
        }
        // Index 1 starts a new series and drops any leftovers from an earlier unfinished one.
        if(index == 1){
            handler.removeCallbacksAndMessages(null);
            partCount = 0;
            parts.clear();
        }
        parts.add(part);
        partCount++;
        // If no further part arrives in time, deliver what has been received so far.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BtLogManager.log("延时执行 数据处理");
                flushNotFullData();
            }
        },delayMillis);
        // Example: with total 3, packets 1, 2 and 3 flush at once on packet 3 with three parts. If
        // packet 3 never comes, the timer armed by packet 2 delivers two parts 1200 ms later.
        if(total == index){
            handler.removeCallbacksAndMessages(null);
            flushNotFullData();
        }
        return null;
    }

    /**
     * Receives every assembled history, whether complete or partial, and the empty history for a
     * zero/zero packet.
     */
    public interface OnMaybeNotFullDataCallback{
        void onGetNotFullData(WristbandMeasureHistory wristbandMeasureHistory);
    }
}
