/*
 * Provides a static helper that hands raw bytes to the given parser's parserReadData and returns
 * the BtData it produces without further processing.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import com.android.tools.r8.annotations.SynthesizedClass;

import lib.tjd.tjd_data_lib.data.BtData;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

@SynthesizedClass(kind = "$-CC")
public final class BaseWristbandParser$_CC<T extends WristbandData> {
    public static BtData $default$parserReadData(BaseWristbandParser _this, byte[] bytes) {
        return _this.parserReadData(bytes);
    }
}
