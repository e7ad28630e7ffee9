/*
 * Reads a whole file into memory and returns it as standard Base64 text. java.util.Base64 is
 * written out in full because this class has the same name.
 */
package com.company.project.common.security;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 文件转 Base64 文本, 用于上传
 */
public class Base64 {

    /**
     * 读不了文件时返回 ""
     */
    public static String fileToBase64(String path) {
        try {
            return java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(new File(path).toPath()));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
