/*
 * Stand-in for the app's native library (GUIDE decision 6). The Android library can't load on a
 * JVM; the build compiles this file with the machine's gcc under the name that the app's static
 * blocks pass to System.loadLibrary. Its native methods return empty values; no check passes
 * because of it.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_synolix_worldwidemedia_ChannelListActivity_bi(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}
