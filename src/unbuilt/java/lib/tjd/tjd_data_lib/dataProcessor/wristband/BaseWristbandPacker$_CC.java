/*
 * Provides a static helper that casts a generic BtData to WristbandData and passes it to the given
 * packer's packWriteData, failing with ClassCastException otherwise.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import com.android.tools.r8.annotations.SynthesizedClass;

import lib.tjd.tjd_data_lib.data.BtData;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

@SynthesizedClass(kind = "$-CC")
public final class BaseWristbandPacker$_CC<T extends WristbandData> {
    public static byte[] $default$packWriteData(BaseWristbandPacker _this, BtData obj) {
        return _this.packWriteData((WristbandData) obj);
    }
}
