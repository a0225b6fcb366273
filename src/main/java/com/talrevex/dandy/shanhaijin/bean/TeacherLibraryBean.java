/*
 * Holds one profile record as mutable state: twenty-seven String fields and two int fields, ID and
 * UserID. Each has a getter and setter that store and return values unchanged. The class
 * implements Serializable, so all these values are written with the object under Java
 * serialization. Unlike RecruitBean and ShiZhizhaopxiangqingBean, it keeps Education and Position
 * as Strings and has no numeric place codes, so copying between these beans needs conversions.
 */
package com.talrevex.dandy.shanhaijin.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape. Changing the fields
 * therefore makes earlier serialized forms unreadable by the changed class.
 */
public class TeacherLibraryBean implements Serializable {

    /**
     * Birthdate, DT, DateTime, EducationDate and WorkDate are plain Strings. No parsing or format
     * check happens here, so any text is accepted, and ordering them needs parsing by the caller.
     */
    private String Birthdate;
    private String Certifications;
    private String DT;
    private String DateTime;
    private String Duty;
    private String EMail;
    private String Education;
    private String EducationDate;
    private String Evaluation;
    private String GraduateSchool;
    private int ID;
    /**
     * Images is a single String here, whereas ShiZhizhaopxiangqingBean and YuErTheoryBean hold a
     * List<String> under the same name. Moving data between them needs a split or join that the
     * caller must choose.
     */
    private String Images;
    private String JobType;
    private String Major;
    private String MobilePhone;
    private String Name;
    private String Nation;
    private String NativePlace;
    private String Organization;
    private String PlaceOfWorkCity;
    private String PlaceOfWorkDistrict;
    private String PlaceOfWorkProvince;
    private String Position;
    private String Sex;
    private String Speciality;
    private String Stature;
    /**
     * ID and UserID are separate ints with independent setters. Nothing relates them, and both
     * read 0 until set.
     */
    private int UserID;
    private String WorkDate;
    private String HeadPortrait;

    public String getDT() {
        return DT;
    }

    public void setDT(String DT) {
        this.DT = DT;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    /**
     * Many setters here take a lowercase parameter, so the bare capitalized name refers to the
     * field. Giving a parameter the same spelling as its field would make the assignment write the
     * parameter to itself and leave the field untouched.
     */
    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getBirthdate() {
        return Birthdate;
    }

    public void setBirthdate(String birthdate) {
        Birthdate = birthdate;
    }

    public String getCertifications() {
        return Certifications;
    }

    public void setCertifications(String certifications) {
        Certifications = certifications;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getDuty() {
        return Duty;
    }

    public void setDuty(String duty) {
        Duty = duty;
    }

    public String getEMail() {
        return EMail;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public String getEducation() {
        return Education;
    }

    public void setEducation(String education) {
        Education = education;
    }

    public String getEducationDate() {
        return EducationDate;
    }

    public void setEducationDate(String educationDate) {
        EducationDate = educationDate;
    }

    public String getEvaluation() {
        return Evaluation;
    }

    public void setEvaluation(String evaluation) {
        Evaluation = evaluation;
    }

    public String getGraduateSchool() {
        return GraduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        GraduateSchool = graduateSchool;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public String getJobType() {
        return JobType;
    }

    public void setJobType(String jobType) {
        JobType = jobType;
    }

    public String getMajor() {
        return Major;
    }

    public void setMajor(String major) {
        Major = major;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public String getNativePlace() {
        return NativePlace;
    }

    public void setNativePlace(String nativePlace) {
        NativePlace = nativePlace;
    }

    public String getOrganization() {
        return Organization;
    }

    public void setOrganization(String organization) {
        Organization = organization;
    }

    public String getPlaceOfWorkCity() {
        return PlaceOfWorkCity;
    }

    public void setPlaceOfWorkCity(String placeOfWorkCity) {
        PlaceOfWorkCity = placeOfWorkCity;
    }

    public String getPlaceOfWorkDistrict() {
        return PlaceOfWorkDistrict;
    }

    public void setPlaceOfWorkDistrict(String placeOfWorkDistrict) {
        PlaceOfWorkDistrict = placeOfWorkDistrict;
    }

    public String getPlaceOfWorkProvince() {
        return PlaceOfWorkProvince;
    }

    public void setPlaceOfWorkProvince(String placeOfWorkProvince) {
        PlaceOfWorkProvince = placeOfWorkProvince;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getSpeciality() {
        return Speciality;
    }

    public void setSpeciality(String speciality) {
        Speciality = speciality;
    }

    public String getStature() {
        return Stature;
    }

    public void setStature(String stature) {
        Stature = stature;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getWorkDate() {
        return WorkDate;
    }

    public void setWorkDate(String workDate) {
        WorkDate = workDate;
    }
}
