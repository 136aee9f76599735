/*
 * Holds a contact's name and number as plain text, set by the constructor or the setters and
 * stored as given.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts;

/**
 * One phone contact to push to the band.
 */
public class ContactBean {

    private String name;
    /**
     * Kept as a String, so leading zeros and signs such as + stay as typed, and no format check is
     * made.
     */
    private String number;

    public ContactBean() {
    }

    public ContactBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "ContactBean{" +
                "name=" + name +
                ", number=" + number +
                '}';
    }
}
