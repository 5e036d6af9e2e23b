/*
 * Pairs a message type with its text content. Both start null and are filled only through the
 * setters.
 */
package lib.tjd.tjd_data_lib.data.wristband.notifyMsg;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandMessage extends WristbandData {
    
    /**
     * WristbandMessageType has no import, so it resolves to a type in this same package.
     */
    private WristbandMessageType wristbandMessageType;
    private String               messageContent;
    
    public String getMessageContent() {
        return messageContent;
    }
    
    public WristbandMessageType getWristbandMessageType() {
        return wristbandMessageType;
    }
    
    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
    
    public void setWristbandMessageType(WristbandMessageType wristbandMessageType) {
        this.wristbandMessageType = wristbandMessageType;
    }
}
