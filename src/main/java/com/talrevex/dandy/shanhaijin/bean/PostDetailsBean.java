/*
 * Holds one detailed profile record of thirty-one fields: twenty-one Strings, nine ints and one
 * list of image Strings, each behind a plain getter and setter. No setter checks, converts or
 * links values, so every field is independent and keeps Java's default of null or 0 until it is
 * set.
 */
package com.talrevex.dandy.shanhaijin.bean;

import java.util.List;

public class PostDetailsBean {

    /**
     * Birthdate is a String, as are EducationDate and WorkDate, so no date parsing or range check
     * happens here, and a malformed value is stored as given.
     */
    private String Birthdate;
    private String Certifications;
    private String DT;
    private String Duty;
    /**
     * EMail and MobilePhone are stored as plain text with no format check.
     */
    private String EMail;
    /**
     * Education is an int code with no range check; this class maps it to nothing, and 0 is both
     * the default and a value a setter can store.
     */
    private int Education;
    private String EducationDate;
    private String Evaluation;
    private String GraduateSchool;
    private String HeadPortrait;
    /**
     * ID and UserID are two separate ints; setting one leaves the other at its previous value, or
     * at 0 on a new instance.
     */
    private int ID;
    /**
     * JobType is an int code with no range check, and this class gives it no meaning.
     */
    private int JobType;
    private String Major;
    private String MobilePhone;
    private String Name;
    private String Nation;
    private String NativePlace;
    private String Organization;
    /**
     * The place of work is kept as a name and an int code at each of three levels, and each name
     * and its code have independent setters. A caller that changes one must also set the other or
     * the pair will disagree; on a new instance, calling setPlaceOfWorkCity alone leaves
     * PlaceOfWorkCityCode at 0.
     */
    private String PlaceOfWorkCity;
    private int PlaceOfWorkCityCode;
    private String PlaceOfWorkDistrict;
    private int PlaceOfWorkDistrictCode;
    private String PlaceOfWorkProvince;
    private int PlaceOfWorkProvinceCode;
    /**
     * Position and Sex are unchecked int codes; Sex is an int here but a String in
     * BaBySignSelectedBean.StudentBean, so moving it between them needs a conversion.
     */
    private int Position;
    private int Sex;
    private String Speciality;
    /**
     * Stature is a String, so any arithmetic on it needs parsing first, and that parse can fail on
     * non-numeric text.
     */
    private String Stature;
    private int UserID;
    private String WorkDate;
    /**
     * Images stays null until set, so callers must check it before iterating or reading its size.
     */
    private List<String> Images;

    public String getBirthdate() {
        return Birthdate;
    }

    public void setBirthdate(String Birthdate) {
        this.Birthdate = Birthdate;
    }

    public String getCertifications() {
        return Certifications;
    }

    public void setCertifications(String Certifications) {
        this.Certifications = Certifications;
    }

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public String getDuty() {
        return Duty;
    }

    public void setDuty(String Duty) {
        this.Duty = Duty;
    }

    public String getEMail() {
        return EMail;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public int getEducation() {
        return Education;
    }

    public void setEducation(int Education) {
        this.Education = Education;
    }

    public String getEducationDate() {
        return EducationDate;
    }

    public void setEducationDate(String EducationDate) {
        this.EducationDate = EducationDate;
    }

    public String getEvaluation() {
        return Evaluation;
    }

    public void setEvaluation(String Evaluation) {
        this.Evaluation = Evaluation;
    }

    public String getGraduateSchool() {
        return GraduateSchool;
    }

    public void setGraduateSchool(String GraduateSchool) {
        this.GraduateSchool = GraduateSchool;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getJobType() {
        return JobType;
    }

    public void setJobType(int JobType) {
        this.JobType = JobType;
    }

    public String getMajor() {
        return Major;
    }

    public void setMajor(String Major) {
        this.Major = Major;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String Nation) {
        this.Nation = Nation;
    }

    public String getNativePlace() {
        return NativePlace;
    }

    public void setNativePlace(String NativePlace) {
        this.NativePlace = NativePlace;
    }

    public String getOrganization() {
        return Organization;
    }

    public void setOrganization(String Organization) {
        this.Organization = Organization;
    }

    public String getPlaceOfWorkCity() {
        return PlaceOfWorkCity;
    }

    public void setPlaceOfWorkCity(String PlaceOfWorkCity) {
        this.PlaceOfWorkCity = PlaceOfWorkCity;
    }

    public int getPlaceOfWorkCityCode() {
        return PlaceOfWorkCityCode;
    }

    public void setPlaceOfWorkCityCode(int PlaceOfWorkCityCode) {
        this.PlaceOfWorkCityCode = PlaceOfWorkCityCode;
    }

    public String getPlaceOfWorkDistrict() {
        return PlaceOfWorkDistrict;
    }

    public void setPlaceOfWorkDistrict(String PlaceOfWorkDistrict) {
        this.PlaceOfWorkDistrict = PlaceOfWorkDistrict;
    }

    public int getPlaceOfWorkDistrictCode() {
        return PlaceOfWorkDistrictCode;
    }

    public void setPlaceOfWorkDistrictCode(int PlaceOfWorkDistrictCode) {
        this.PlaceOfWorkDistrictCode = PlaceOfWorkDistrictCode;
    }

    public String getPlaceOfWorkProvince() {
        return PlaceOfWorkProvince;
    }

    public void setPlaceOfWorkProvince(String PlaceOfWorkProvince) {
        this.PlaceOfWorkProvince = PlaceOfWorkProvince;
    }

    public int getPlaceOfWorkProvinceCode() {
        return PlaceOfWorkProvinceCode;
    }

    public void setPlaceOfWorkProvinceCode(int PlaceOfWorkProvinceCode) {
        this.PlaceOfWorkProvinceCode = PlaceOfWorkProvinceCode;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int Position) {
        this.Position = Position;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getSpeciality() {
        return Speciality;
    }

    public void setSpeciality(String Speciality) {
        this.Speciality = Speciality;
    }

    public String getStature() {
        return Stature;
    }

    public void setStature(String Stature) {
        this.Stature = Stature;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getWorkDate() {
        return WorkDate;
    }

    public void setWorkDate(String WorkDate) {
        this.WorkDate = WorkDate;
    }

    public List<String> getImages() {
        return Images;
    }

    /**
     * Keeps the given list itself rather than a copy, and getImages returns that same reference,
     * so changes made through either side show in the bean.
     */
    public void setImages(List<String> Images) {
        this.Images = Images;
    }
}
