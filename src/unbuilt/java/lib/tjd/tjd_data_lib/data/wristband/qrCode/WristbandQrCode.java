/*
 * Pairs a text content with a WristbandQrCodeEnum kind on top of the shared band data base type.
 * Both fields start null and are stored and returned as given, with no length or null checks.
 */
package lib.tjd.tjd_data_lib.data.wristband.qrCode;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandQrCodeEnum;

public class WristbandQrCode extends WristbandData {
    private String content;
    private WristbandQrCodeEnum wristbandQrCodeEnum;

    public String getContent() {
        return content;
    }

    public WristbandQrCodeEnum getWristbandQrCodeEnum() {
        return wristbandQrCodeEnum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setWristbandQrCodeEnum(WristbandQrCodeEnum wristbandQrCodeEnum) {
        this.wristbandQrCodeEnum = wristbandQrCodeEnum;
    }
}
