// A stand-in for Facebook Audience Network's load error, which is not served here.
package com.facebook.ads;

public class AdError {
}
