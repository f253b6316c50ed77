// Stand-in for Firebase Dynamic Links' link builder: the long link from its parameters, a short link derived from it.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class DynamicLink {
    public static class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static class IosParameters {
        final String bundleId;

        IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static class Builder {
            private final String bundleId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public IosParameters build() {
                return new IosParameters(bundleId);
            }
        }
    }

    public static class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters android;
        private IosParameters ios;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters android) {
            this.android = android;
            return this;
        }

        public Builder setIosParameters(IosParameters ios) {
            this.ios = ios;
            return this;
        }

        /**
         * The short link is made on this machine from the first 17 base-36 digits of a SHA-256 of
         * the long link, so equal parameters always give the same link, while the real library
         * gets its short link from the Dynamic Links service.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || domainUriPrefix == null) {
                return Tasks.forException(new IllegalArgumentException("Missing link or domain URI prefix"));
            }
            String prefix = domainUriPrefix.replaceAll("/+$", "");
            Uri.Builder longLink = Uri.parse(prefix + "/").buildUpon().appendQueryParameter("link", link.toString());
            if (android != null) longLink.appendQueryParameter("apn", android.packageName);
            if (ios != null) longLink.appendQueryParameter("ibi", ios.bundleId);
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(longLink.build().toString().getBytes(StandardCharsets.UTF_8));
                String code = new BigInteger(1, hash).toString(36).substring(0, 17);
                return Tasks.forResult(new ShortDynamicLink(Uri.parse(prefix + "/" + code)));
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
