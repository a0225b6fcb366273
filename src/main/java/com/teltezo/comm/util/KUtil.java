package com.teltezo.comm.util;

import java.security.MessageDigest;

/**
 * @function 常用工具函数
 */
public final class KUtil {
	
	/**
	 * @return 字符串为null或只有空白时为true
	 */
	public static boolean isEmptyString(String str){
		return str == null || str.trim().length() == 0;
	}
	
	/**
	 * 计算字符串(UTF-8)的md5值
	 * @return 32位小写十六进制串; null按空串计算
	 */
	public static String md5(String str){
		if( str == null )
			str = "";
		
		try{
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for(byte b : digest){
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		}catch(Exception e){
			// MD5 and UTF-8 are always present on Android
			throw new IllegalStateException(e);
		}
	}
}
