/*
 * Pairs a GATT service UUID with one of its characteristic UUIDs, so the connection layer can tag
 * each write, write result and received packet with its endpoint.
 */
package lib.tjd.tjd_data_lib.uuid;

import java.util.UUID;

public class BtServiceCharacteristicUUID {

    private UUID serviceUUID;
    private UUID characteristicUUID;

    public BtServiceCharacteristicUUID(UUID serviceUUID, UUID characteristicUUID) {
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
    }

    public UUID getServiceUUID() {
        return serviceUUID;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }
}
