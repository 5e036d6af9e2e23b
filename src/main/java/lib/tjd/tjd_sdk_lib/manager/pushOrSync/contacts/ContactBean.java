/*
 * Holds one contact's name and phone number as plain mutable values; the no-argument constructor
 * leaves both null until the setters are called.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts;

/**
 * 联系人推送类
 */
public class ContactBean {
    private String name;
    public String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }


    public ContactBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public ContactBean() {
    }
}
