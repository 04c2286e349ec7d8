/*
 * Plain data holder for one enterprise's profile: name, credit rating, contacts, registration
 * details, business description, media links, product tag and website. It does not extend Result,
 * so it declares its own success flag and message, which the other response types inherit instead.
 * The fields have no logic beyond getters, setters and a toString for logging. If Gson fills this
 * class the way it fills the other response types, it matches each JSON key to a field name
 * exactly. Renaming a capitalized field such as Name or WebSite would then stop that value from
 * being read.
 */
package com.miroto.app.model;

public class EnterpriseInfo {
	/**
	 * Declared here, not inherited, and read through isRel(). It holds false until a setter or a
	 * parser sets it.
	 */
	private boolean rel;
	private String msg;
	private String Name;
	private String CreditRate;
	private String Leader;
	private String BusinessNum;
	private String RegFinance;
	private String Email;
	private String PhoneNum;
	private String Brand;

	private String CompanyNature;
	private String RegistrationOrgan;
	private String Address;
	private String MainBusiness;
	private String VideoUrl;
	private String ProductImg;
	/**
	 * Primitive int, so an absent value reads as 0 rather than null, unlike the String fields
	 * around it.
	 */
	private int VideoStatus;
	private String VideoImg;
	private String ProductTag;
	private String Detail;
	private String WebSite;
	
	/**
	 * Prints the fields in declaration order but stops at Detail. WebSite never appears in the
	 * output.
	 */
	@Override
	public String toString() {
		return "EnterpriseInfo [rel=" + rel + ", msg=" + msg + ", Name=" + Name
				+ ", CreditRate=" + CreditRate + ", Leader=" + Leader
				+ ", BusinessNum=" + BusinessNum + ", RegFinance=" + RegFinance
				+ ", Email=" + Email + ", PhoneNum=" + PhoneNum + ", Brand="
				+ Brand + ", CompanyNature=" + CompanyNature
				+ ", RegistrationOrgan=" + RegistrationOrgan + ", Address="
				+ Address + ", MainBusiness=" + MainBusiness + ", VideoUrl="
				+ VideoUrl + ", ProductImg=" + ProductImg + ", VideoStatus="
				+ VideoStatus + ", VideoImg=" + VideoImg + ", ProductTag="
				+ ProductTag + ", Detail=" + Detail + "]";
	}

	/**
	 * WebSite is read and written only through this pair of methods; no other member of the class
	 * uses it.
	 */
	public void setWebSite(String WebSite) {
		this.WebSite = WebSite;
	}

	public String getWebSite() {
		return WebSite;
	}
	
	public void setVideoImg(String VideoImg) {
		this.VideoImg = VideoImg;
	}

	public String getVideoImg() {
		return VideoImg;
	}
	
	public int getVideoStatus() {
		return VideoStatus;
	}

	public void setVideoStatus(int VideoStatus) {
		this.VideoStatus = VideoStatus;
	}


	/**
	 * Boolean getter takes the "is" prefix, matching how isRel() is called on the other response
	 * types.
	 */
	public boolean isRel() {
		return rel;
	}

	public void setRel(boolean rel) {
		this.rel = rel;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public String getCreditRate() {
		return CreditRate;
	}

	public void setCreditRate(String CreditRate) {
		this.CreditRate = CreditRate;
	}

	public String getLeader() {
		return Leader;
	}

	public void setLeader(String Leader) {
		this.Leader = Leader;
	}

	public String getBusinessNum() {
		return BusinessNum;
	}

	public void setBusinessNum(String BusinessNum) {
		this.BusinessNum = BusinessNum;
	}

	public String getRegFinance() {
		return RegFinance;
	}

	public void setRegFinance(String RegFinance) {
		this.RegFinance = RegFinance;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String Email) {
		this.Email = Email;
	}

	public String getPhoneNum() {
		return PhoneNum;
	}

	/**
	 * Takes the value under the parameter name Phone but stores it in PhoneNum.
	 */
	public void setPhoneNum(String Phone) {
		this.PhoneNum = Phone;
	}

	public String getBrand() {
		return Brand;
	}

	public void setBrand(String Brand) {
		this.Brand = Brand;
	}

	public String getCompanyNature() {
		return CompanyNature;
	}

	public void setCompanyNature(String CompanyNature) {
		this.CompanyNature = CompanyNature;
	}

	public String getRegistrationOrgan() {
		return RegistrationOrgan;
	}

	public void setRegistrationOrgan(String RegistrationOrgan) {
		this.RegistrationOrgan = RegistrationOrgan;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String Address) {
		this.Address = Address;
	}

	public String getMainBusiness() {
		return MainBusiness;
	}

	public void setMainBusiness(String MainBusiness) {
		this.MainBusiness = MainBusiness;
	}

	public String getVideoUrl() {
		return VideoUrl;
	}

	public void setVideoUrl(String VideoUrl) {
		this.VideoUrl = VideoUrl;
	}

	public String getProductImg() {
		return ProductImg;
	}

	public void setProductImg(String ProductImg) {
		this.ProductImg = ProductImg;
	}

	
	public String getProductTag() {
		return ProductTag;
	}

	public void setProductTag(String ProductTag) {
		this.ProductTag = ProductTag;
	}

	public String getDetail() {
		return Detail;
	}

	public void setDetail(String Detail) {
		this.Detail = Detail;
	}

}
