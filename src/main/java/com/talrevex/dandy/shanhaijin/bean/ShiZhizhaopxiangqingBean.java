/*
 * Holds one detailed record as mutable state, with the same field names as RecruitBean plus QQ,
 * EMail and an Images list. It implements Serializable so instances can be written and read with
 * Java object serialization. Getters and setters store and return values with no validation or
 * copying. Several fields share names with RecruitBean but differ in type, most visibly Age, which
 * is an int here and a String there.
 */
package com.talrevex.dandy.shanhaijin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and earlier serialized instances then fail to
 * deserialize against the changed class.
 */
public class ShiZhizhaopxiangqingBean implements Serializable{

        private String Address;
        /**
         * As a primitive int, Age reads 0 when never set, which cannot be told apart from an
         * explicit 0.
         */
        private int Age;
        private boolean CanEdit;
        private String DT;
        private String Description;
        private int Education;
        private int ID;
        private int KindergartenLeaderUserID;
        private String Phone;
        /**
         * Each place-of-work name and its code are set independently, and nothing keeps them in
         * agreement.
         */
        private String PlaceOfWorkCity;
        private int PlaceOfWorkCityCode;
        private String PlaceOfWorkDistrict;
        private int PlaceOfWorkDistrictCode;
        private String PlaceOfWorkProvince;
        private int PlaceOfWorkProvinceCode;
        private int Position;
        private String QQ;
        private int Salary;
        private String SchoolName;
        private String SchoolProfile;
        private String Title;
        private int WorkExperience;
        private String HeadPortrait;
        private String EMail;

        public String getEMail() {
            return EMail;
        }

        public void setEMail(String EMail) {
            this.EMail = EMail;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public boolean isCanEdit() {
            return CanEdit;
        }

        public void setCanEdit(boolean CanEdit) {
            this.CanEdit = CanEdit;
        }

        public String getDT() {
            return DT;
        }

        public void setDT(String DT) {
            this.DT = DT;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getEducation() {
            return Education;
        }

        public void setEducation(int Education) {
            this.Education = Education;
        }

        public String getHeadPortrait() {
            return HeadPortrait;
        }

        /**
         * The parameter is spelled lowercase headPortrait, so the unqualified HeadPortrait
         * resolves to the field. Renaming the parameter to HeadPortrait would turn this into a
         * self-assignment and leave the field unchanged.
         */
        public void setHeadPortrait(String headPortrait) {
            HeadPortrait = headPortrait;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getKindergartenLeaderUserID() {
            return KindergartenLeaderUserID;
        }

        public void setKindergartenLeaderUserID(int KindergartenLeaderUserID) {
            this.KindergartenLeaderUserID = KindergartenLeaderUserID;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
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

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public int getSalary() {
            return Salary;
        }

        public void setSalary(int Salary) {
            this.Salary = Salary;
        }

        public String getSchoolName() {
            return SchoolName;
        }

        public void setSchoolName(String SchoolName) {
            this.SchoolName = SchoolName;
        }

        public String getSchoolProfile() {
            return SchoolProfile;
        }

        public void setSchoolProfile(String SchoolProfile) {
            this.SchoolProfile = SchoolProfile;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getWorkExperience() {
            return WorkExperience;
        }

        public void setWorkExperience(int WorkExperience) {
            this.WorkExperience = WorkExperience;
        }

        /**
         * Its position after the accessors has no effect on behavior. Serializing the bean also
         * writes this list, so the List instance stored here must itself be serializable at
         * runtime, or writing the bean throws NotSerializableException.
         */
        private List<String> Images;

        public List<String> getImages() {
            return Images;
        }

        /**
         * The list reference is stored as given, not copied. Later changes made through the
         * caller's reference, or through the one returned by getImages, change this bean's
         * contents too.
         */
        public void setImages(List<String> Images) {
            this.Images = Images;
        }
}
