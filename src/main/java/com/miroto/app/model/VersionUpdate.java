/*
 * Update-check response that adds a new version number, a download path, a remark string and a
 * flag for whether the upgrade is forced to the inherited Result fields.
 */
package com.miroto.app.model;

public class VersionUpdate extends Result {
	/** 新版本号 */
	private int VNumber;
	/** 下载地址 */
	private String VPath;

	private String VRemark;
	/** 升级操作是否强制执行 */
	private boolean UpdateForcible;

	public int getVNumber() {
		return VNumber;
	}

	/**
	 * No "this." prefix is needed because the parameter's lowercase first letter makes it distinct
	 * from the field.
	 */
	public void setVNumber(int vNumber) {
		VNumber = vNumber;
	}

	public String getVPath() {
		return VPath;
	}

	public void setVPath(String vPath) {
		this.VPath = vPath;
	}

	public String getVRemark() {
		return VRemark;
	}

	public void setVRemark(String vRemark) {
		this.VRemark = vRemark;
	}

	/**
	 * A primitive boolean, so an absent value means the upgrade is not forced.
	 */
	public boolean isUpdateForcible() {
		return UpdateForcible;
	}

	public void setUpdateForcible(boolean updateForcible) {
		this.UpdateForcible = updateForcible;
	}
}
