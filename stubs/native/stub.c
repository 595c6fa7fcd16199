/*
 * Stand-in for the app's native library. The Android library can't load on a
 * JVM; the build compiles this file with the machine's gcc under the name that the app's static
 * blocks pass to System.loadLibrary. Its native methods return empty values; no check passes
 * because of it.
 */
#include <jni.h>

#define EMPTY_STRING(cls, name) \
    JNIEXPORT jstring JNICALL Java_com_synolix_worldwidemedia_##cls##_##name(JNIEnv *env, jclass type) { \
        return (*env)->NewStringUTF(env, ""); \
    }

EMPTY_STRING(ChannelListActivity, bi)
EMPTY_STRING(DeviceStatus, papi)
EMPTY_STRING(SettingsMenuActivity, papi)
EMPTY_STRING(util_Config, pri)
EMPTY_STRING(util_Config, sec)
EMPTY_STRING(util_Config, accessKey)
EMPTY_STRING(util_Config, appname)
EMPTY_STRING(util_Config, bifj)
