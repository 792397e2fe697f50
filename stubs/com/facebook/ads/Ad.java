// A stand-in for Facebook Audience Network's ad type, which is not served here.
package com.facebook.ads;

public interface Ad {
}
