/*
 * Mutable pair; ImageUpload fills in url once that file's upload succeeds.
 */
package com.company.project.common.upload;

/**
 * 待上传的图片：本地文件和上传后的网络地址
 */
public class ImageData {

	public String fileName;
	public String url;

	public ImageData(String fileName, String url) {
		this.fileName = fileName;
		this.url = url;
	}
}
