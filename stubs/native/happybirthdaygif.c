/* Stand-in for the app's native library libhappybirthdaygif: each key is the Base64 text held by a Java system property. */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name),
                                                    (*env)->NewStringUTF(env, ""));
}

#define KEY(method, property) \
    JNIEXPORT jstring JNICALL Java_com_weltaza_hbd_birthdaygif_happybirthdaygif_utils_MyApplication_##method( \
            JNIEnv *env, jclass cls) { return setting(env, property); }

KEY(getMainApi, "hbd.mainApi")
KEY(getKey1, "hbd.key1")
KEY(getKey2, "hbd.key2")
KEY(getKey3, "hbd.key3")
KEY(getKey4, "hbd.key4")
KEY(getKey5, "hbd.key5")
KEY(getKey6, "hbd.key6")
