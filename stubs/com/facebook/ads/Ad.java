// Stand-in for Facebook Audience Network: an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
