/*
 * Carries the values of one wristband measurement, tagged with its WristbandMeasureEnum type.
 * Every reading is a primitive, so readings that were never set stay at 0 or 0.0, not null, and
 * look the same as a real zero. Accessors copy values in and out with no checks or conversion.
 */
package com.dorvador.smartbracelet.equipment.enumu;

public class WristbandMeasureResult {

    private WristbandMeasureEnum measureType;
    /**
     * Capitalized name; the setter writes it without this, since its parameter heartRate differs
     * in case and the bare name resolves to this field.
     */
    private int HeartRate;
    /**
     * Two separate ints, each set on its own; nothing ties them together or checks their order.
     */
    private int bloodPressureH;
    private int bloodPressureL;
    /**
     * Capitalized like HeartRate, and setBloodOxygen writes it the same way.
     */
    private int BloodOxygen;
    /**
     * Temperature, the four cholesterol and triglyceride values and bloodSugar are floats and keep
     * fractions; the other readings are whole-number ints.
     */
    private float temperature;
    private int uricAcid;
    /**
     * status and physicalState are int codes with no range defined here; they are stored and
     * printed as given.
     */
    private int status;
    private int physicalState;
    private float cholesterol;
    private float triglyceride;
    private float highCholesterol;
    private float lowCholesterol;
    private float bloodSugar;


    public WristbandMeasureEnum getMeasureType() {
        return measureType;
    }

    public void setMeasureType(WristbandMeasureEnum measureType) {
        this.measureType = measureType;
    }

    public int getHeartRate() {
        return HeartRate;
    }

    public void setHeartRate(int heartRate) {
        HeartRate = heartRate;
    }

    public int getBloodPressureH() {
        return bloodPressureH;
    }

    public void setBloodPressureH(int bloodPressureH) {
        this.bloodPressureH = bloodPressureH;
    }

    public int getBloodPressureL() {
        return bloodPressureL;
    }

    public void setBloodPressureL(int bloodPressureL) {
        this.bloodPressureL = bloodPressureL;
    }

    public int getBloodOxygen() {
        return BloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        BloodOxygen = bloodOxygen;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public int getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(int uricAcid) {
        this.uricAcid = uricAcid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPhysicalState() {
        return physicalState;
    }

    public void setPhysicalState(int physicalState) {
        this.physicalState = physicalState;
    }

    public float getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(float cholesterol) {
        this.cholesterol = cholesterol;
    }

    public float getTriglyceride() {
        return triglyceride;
    }

    public void setTriglyceride(float triglyceride) {
        this.triglyceride = triglyceride;
    }

    public float getHighCholesterol() {
        return highCholesterol;
    }

    public void setHighCholesterol(float highCholesterol) {
        this.highCholesterol = highCholesterol;
    }

    public float getLowCholesterol() {
        return lowCholesterol;
    }

    public void setLowCholesterol(float lowCholesterol) {
        this.lowCholesterol = lowCholesterol;
    }

    @Override
    public String toString() {
        // Output is labeled BtMeasureResult and lists values in field order with Java's default
        // number formatting, e.g. a temperature of 36.5f prints as 36.5.
        return "BtMeasureResult{" +
                "measureType=" + measureType +
                ", HeartRate=" + HeartRate +
                ", bloodPressureH=" + bloodPressureH +
                ", bloodPressureL=" + bloodPressureL +
                ", BloodOxygen=" + BloodOxygen +
                ", temperature=" + temperature +
                ", uricAcid=" + uricAcid +
                ", status=" + status +
                ", physicalState=" + physicalState +
                ", cholesterol=" + cholesterol +
                ", triglyceride=" + triglyceride +
                ", highCholesterol=" + highCholesterol +
                ", lowCholesterol=" + lowCholesterol +
                '}'+" ";
    }
}
