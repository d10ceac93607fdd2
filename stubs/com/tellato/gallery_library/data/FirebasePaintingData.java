package com.tellato.gallery_library.data;

/**
 * Stand-in for the gallery library's data type, which is not served here. No member is read.
 */
public class FirebasePaintingData {
}
