/*
 * Lets a signed-in user view and edit their stored profile: name, date of birth with a derived
 * age, gender, allergies and a profile picture. It reads the Firestore document user_list/<uid>
 * through a live snapshot listener that refills the form on every change, and writes edited fields
 * back to the same document. A picked image goes through cropping and compression, then an upload
 * to Firebase Storage, and its download URL is saved in the document's img field. While the screen
 * is alive it also keeps a user_status/<uid> entry in the Realtime Database set to online or
 * offline as the connection changes.
 */
package com.solvitix.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.databinding.ActivityManageProfileBinding;
import com.solvitix.databinding.ChangeEmailLayoutBinding;
import com.solvitix.modal.OnlineOffline;
import com.solvitix.modal.UserDetails;
import com.solvitix.utils.CheckInternet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class ManageProfileActivity extends AppCompatActivity {
    ActivityManageProfileBinding manageProfileBinding;
    FirebaseUser mFirebaseUser;
    DocumentReference mDocumentReferenceUserDetails;
    ProgressDialog mProgressDialog;
    /**
     * Request code for the gallery chooser; onActivityResult matches it to tell the pick result
     * apart from the crop result.
     */
    private static final int PICK_IMAGE_REQUEST = 123;
    /**
     * URI of the image picked from the gallery; it is passed to the cropper.
     */
    private Uri filePath;
    /**
     * Compressed bitmap built from the cropped file; it stays null until a crop succeeds and
     * compression works, and uploadImages checks it before uploading.
     */
    private Bitmap image_compress = null;
    private StorageReference storageReference;
    DatePickerDialog picker;
    ChangeEmailLayoutBinding mChangeEmailLayoutBinding;
    String emailUpdate;
    String passUpdate;
    String tokenId;
    /**
     * Kept so the previous .info/connected listener can be removed before a new one is added, and
     * again in onDestroy.
     */
    ValueEventListener mConnectedListener;
    /**
     * Handle for the Firestore snapshot listener on the user document, removed in onDestroy.
     */
    ListenerRegistration mUserDetailsRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must run first because every later step uses manageProfileBinding, and initDb
        // must come before getDetails, which listens on the document reference that initDb sets.
        binding();
        initDb();
        getDetails();
        DOB();
        manageProfileBinding.backPressed.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        manageProfileBinding.btnUpdate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updatDetails();
                    }
                });
        manageProfileBinding.layoutEdtPassword.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =
                                new Intent(ManageProfileActivity.this, ChangeEmailAddressActivity.class);
                        intent.putExtra("is_email_passw", "password");
                        startActivity(intent);
                    }
                });
        manageProfileBinding.layoutEdtEmailId.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =
                                new Intent(ManageProfileActivity.this, ChangeEmailAddressActivity.class);
                        intent.putExtra("is_email_passw", "email");
                        startActivity(intent);
                    }
                });
        OnlineOfflineStatus();
        try {
            // AsyncTask.get() blocks this thread until the connectivity check returns; a false
            // result only shows a toast, and the screen still loads.
            if (!new CheckInternet(ManageProfileActivity.this).execute().get()) {
                Toast.makeText(
                        ManageProfileActivity.this,
                        R.string.check_your_internet_conne,
                        Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Registered last; tapping the edit icon opens a system chooser for any image type, and
        // the result arrives in onActivityResult with PICK_IMAGE_REQUEST.
        selectImage();
    }

    private void selectImage() {
        manageProfileBinding.imgEditProfileImg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(
                                Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
                    }
                });
    }

    private void DOB() {
        manageProfileBinding.edtDate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker is built with today's date, then the calls below cap it and
                        // move its start position.
                        final Calendar cldr = Calendar.getInstance();
                        int day = cldr.get(Calendar.DAY_OF_MONTH);
                        int month = cldr.get(Calendar.MONTH);
                        int year = cldr.get(Calendar.YEAR);
                        // date picker dialog
                        picker =
                                new DatePickerDialog(
                                        ManageProfileActivity.this,
                                        new DatePickerDialog.OnDateSetListener() {
                                            @Override
                                            public void onDateSet(
                                                    DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                                manageProfileBinding.edtDate.setText(
                                                        dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                                                // The picker reports a 0-based month, so it is
                                                // shifted to 1-based both for display and for
                                                // getAge, which shifts it back.
                                                getAge(year, (monthOfYear+1), dayOfMonth);
                                            }
                                        },
                                        year,
                                        month,
                                        day);
                        // The maximum is one second before now, so no future birth date can be
                        // picked.
                        picker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                        // Calendar months are 0-based, so month 6 opens the picker on July rather
                        // than June.
                        picker.updateDate(1998, 06, 12);
                        picker.show();
                    }
                });
    }

    /**
     * Computes whole years of age from a 1-based month and writes the result into the age field,
     * which is disabled and so is filled only here or from the stored profile.
     */
    private String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // month is 1-based here, Calendar expects 0-based
        dob.set(year, month - 1, day);

        // This first difference counts a year that may not have been completed yet; the check
        // below subtracts it when this year's birthday is still ahead.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Month and day are packed as month*100+day so a single comparison orders them; with a
        // birthday at month index 6, day 12 (612) and today at month index 4, day 3 (403), 403 <
        // 612, so a year difference of 26 becomes 25.
        if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.MONTH) * 100 + dob.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }

        Integer ageInt = Integer.valueOf(age);
        String ageS = ageInt.toString();

        // Only an age of exactly -1 blanks the field and shows a toast; every other value, zero
        // included, is written as text.
        if(ageS.equals("-1")){
            Toast.makeText(this, "your age is not found ", Toast.LENGTH_SHORT).show();
            manageProfileBinding.edtAge.setText(null);
        }else{
            manageProfileBinding.edtAge.setText(ageS);
        }
        return ageS;
    }

    /**
     * Keeps user_status/<uid> in the Realtime Database at online or offline with a timestamp. It
     * does nothing when no user is signed in, and it reads the current user fresh instead of using
     * the field.
     */
    private void OnlineOfflineStatus() {
        final DatabaseReference connectedRef =
                FirebaseDatabase.getInstance().getReference(".info/connected");
        FirebaseUser mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (mFirebaseUser != null) {
            DatabaseReference mDatabaseReferenceStatus =
                    FirebaseDatabase.getInstance()
                            .getReference()
                            .child("user_status")
                            .child(mFirebaseUser.getUid());
            // Registers a server-side write that marks the user offline when the client connection
            // drops, even if the app cannot run any code at that moment.
            mDatabaseReferenceStatus.onDisconnect().setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));
            // This method runs on create, resume and pause, so the old listener is detached first;
            // only one .info/connected listener is then active at a time.
            if (mConnectedListener != null) {
                connectedRef.removeEventListener(mConnectedListener);
            }
            mConnectedListener = connectedRef.addValueEventListener(
                    new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // .info/connected yields true while the client is connected to the
                            // database server and false otherwise; each change writes a fresh
                            // status with the current time.
                            boolean connected = snapshot.getValue(Boolean.class);
                            if (connected) {
                                Log.d("Ref", "connected");
                                OnlineOffline onlineOffline = new OnlineOffline(System.currentTimeMillis(), "online");
                                mDatabaseReferenceStatus.setValue(onlineOffline);
                            } else {
                                Log.d("Ref", "not connected");
                                OnlineOffline onlineOffline = new OnlineOffline(System.currentTimeMillis(), "offline");
                                mDatabaseReferenceStatus.setValue(onlineOffline);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            Log.w("Ref", "Listener was cancelled");
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        OnlineOfflineStatus();

    }

    @Override
    protected void onPause() {
        super.onPause();
        OnlineOfflineStatus();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both listeners are detached here; a Firestore listener left registered would keep
        // calling back into this destroyed activity's views.
        if (mConnectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(mConnectedListener);
        }
        if (mUserDetailsRegistration != null) {
            mUserDetailsRegistration.remove();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stage one: a picked image is handed to the cropper, whose result returns under its own
        // request code and is handled by the block below.
        if (requestCode == PICK_IMAGE_REQUEST
                && resultCode == RESULT_OK
                && data != null
                && data.getData() != null) {
            filePath = data.getData();
            try {
                CropImage.activity(filePath)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this)
                ;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stage two: on a successful crop, the cropped file is shown, compressed at quality 80
        // into image_compress and uploaded. If compression throws, the exception is swallowed and
        // nothing is uploaded.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                manageProfileBinding.roundedUserImage.setImageURI(resultUri);
                String imgPath = resultUri.getPath();
                // Throws at once if the crop result URI has no path, before a File is built from
                // it.
                Objects.requireNonNull(imgPath);
                File file = new File(imgPath);
                try {
                    image_compress =
                            new Compressor(ManageProfileActivity.this).setQuality(80).compressToBitmap(file);
                    uploadImages();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Uploads image_compress as a JPEG to Storage at user_profile_img/<uid>, replacing any earlier
     * picture at that path, then saves its download URL in the user document's img field. The
     * progress dialog shown here is dismissed when that update completes, on a failure, or
     * straight away when there is no bitmap.
     */
    private void uploadImages() {
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
        if (image_compress != null) {
            Log.d("my_tag", "uploadImages: " + image_compress);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The bitmap is encoded again at JPEG quality 80 so putBytes can take the raw bytes.
            image_compress.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            byte[] fileInBytes = byteArrayOutputStream.toByteArray();
            storageReference = FirebaseStorage.getInstance().getReference().child("user_profile_img");
            final StorageReference storageReference_uploadimage =
                    storageReference.child(mFirebaseUser.getUid());
            storageReference_uploadimage
                    .putBytes(fileInBytes)
                    .continueWithTask(
                            new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                                @Override
                                public Task<Uri> then(Task<UploadTask.TaskSnapshot> task)
                                        throws Exception {
                                    // Rethrowing the upload error fails the chained task, so a
                                    // failed upload skips getDownloadUrl and reaches the failure
                                    // listener.
                                    if (!task.isSuccessful()) {
                                        throw Objects.requireNonNull(task.getException());
                                    }
                                    return storageReference_uploadimage.getDownloadUrl();
                                }
                            })
                    .addOnCompleteListener(
                            new OnCompleteListener<Uri>() {
                                @Override
                                public void onComplete(Task<Uri> task) {
                                    if (task.isSuccessful()) {
                                        Uri uri = task.getResult();
                                        if (uri != null) {
                                            String path = uri.toString();
                                            // The toast and dismissal run when the Firestore
                                            // update completes, whether or not it succeeded.
                                            mDocumentReferenceUserDetails
                                                    .update("img", path)
                                                    .addOnCompleteListener(
                                                            new OnCompleteListener<Void>() {
                                                                @Override
                                                                public void onComplete(Task<Void> task) {
                                                                    Toast.makeText(
                                                                            ManageProfileActivity.this,
                                                                            "Successfully Uploaded Profile Image",
                                                                            Toast.LENGTH_SHORT)
                                                                            .show();
                                                                    mProgressDialog.dismiss();
                                                                }
                                                            });
                                        }
                                    }
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.d("my_tag", "onFailure: "+e.getLocalizedMessage());
                            mProgressDialog.dismiss();
                            Toast.makeText(ManageProfileActivity.this,"Error: "+e.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            mProgressDialog.dismiss();
            Toast.makeText(ManageProfileActivity.this,"error!!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failure: empty name, empty age,
     * age under 17, then empty date of birth. Only when all pass does it fetch the instance ID
     * token, check connectivity and write the fields.
     */
    private void updatDetails() {
        String user_name = manageProfileBinding.nameEditText.getText().toString();
        String age = manageProfileBinding.edtAge.getText().toString();
        // An empty age parses as 0, though the empty check below runs first, so the 0 is never
        // written.
        int user_age = TextUtils.isEmpty(age) ? 0 : Integer.parseInt(age);
        String DOB=manageProfileBinding.edtDate.getText().toString();
        int selectedId = manageProfileBinding.maleFemale.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) findViewById(selectedId);
        // getCheckedRadioButtonId returns -1 when no button is checked, findViewById then returns
        // null, and gender is saved as an empty string.
        String gender = radioButton == null ? "" : radioButton.getText().toString();
        String allergies = manageProfileBinding.allergies.getText().toString();
        if (TextUtils.isEmpty(user_name)) {
            manageProfileBinding.nameEditText.setError(getString(R.string.this_field_is_required));
        } else if (TextUtils.isEmpty(age)) {
            manageProfileBinding.edtAge.setError(getString(R.string.this_field_is_required));
        } else if (user_age < 17) {
            manageProfileBinding.edtAge.setError("Above 16 years eligible");
            manageProfileBinding.edtAge.requestFocus();
        } else if (TextUtils.isEmpty(DOB)) {
            manageProfileBinding.edtAge.setError(getString(R.string.this_field_is_required));
            manageProfileBinding.edtAge.requestFocus();
        } else {
            mProgressDialog.setMessage("Please Wait...");
            mProgressDialog.show();
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                mProgressDialog.dismiss();
                                Toast.makeText(ManageProfileActivity.this, R.string.something_wrong, Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                try {
                                    // This second connectivity check runs inside the token
                                    // callback, so the write is skipped if the connection dropped
                                    // after validation.
                                    if (!new CheckInternet(ManageProfileActivity.this).execute().get()) {
                                        mProgressDialog.dismiss();
                                        Toast.makeText(
                                                ManageProfileActivity.this,
                                                R.string.check_your_internet_conne,
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    } else {
                                        // The device's instance ID token is stored in the document
                                        // as token_id alongside the profile fields.
                                        tokenId = Objects.requireNonNull(task.getResult()).getToken();
                                        // update changes only the six named fields and keeps the
                                        // others, such as img and email; the screen closes once
                                        // the write completes, whether or not it succeeded.
                                        mDocumentReferenceUserDetails.update(
                                                "name", user_name, "age", user_age,"dob",DOB,"gender", gender, "allergies", allergies, "token_id", tokenId)
                                                .addOnCompleteListener(
                                                        new OnCompleteListener<Void>() {
                                                            @Override
                                                            public void onComplete(Task<Void> task) {
                                                                mProgressDialog.dismiss();
                                                                ManageProfileActivity.this.finish();
                                                            }
                                                        });

                                    }
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Fills the form from the user document now and again on every later change, so a new img URL
     * saved by uploadImages also refreshes the picture. A listener error or a missing document
     * leaves the form unchanged.
     */
    private void getDetails() {
        mUserDetailsRegistration = mDocumentReferenceUserDetails.addSnapshotListener(
                new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(
                            @androidx.annotation.Nullable DocumentSnapshot documentSnapshot,
                            @androidx.annotation.Nullable FirebaseFirestoreException error) {
                        UserDetails userDetails = null;
                        if (documentSnapshot != null) {
                            userDetails = documentSnapshot.toObject(UserDetails.class);
                        }
                        if (userDetails != null) {
                            manageProfileBinding.nameEditText.setText(userDetails.getName());
                            // Age is stored as a number and shown as text; when the document has
                            // no age this shows whatever getAge returns for a missing value.
                            manageProfileBinding.edtAge.setText(String.valueOf(userDetails.getAge()));
                            manageProfileBinding.emailEditText.setText(userDetails.getEmail());
                            manageProfileBinding.allergies.setText(userDetails.getAllergies());
                            manageProfileBinding.edtPassword.setText(userDetails.getPassword());
                            manageProfileBinding.edtDate.setText(userDetails.getDOB());
                            Picasso.get().load(userDetails.getImg()).placeholder(R.drawable.feign_placeholder).into(manageProfileBinding.roundedUserImage);
                            if (!TextUtils.isEmpty(userDetails.getGender())) {
                                // Gender is matched against the localized male and female strings;
                                // any other value leaves both radio buttons as they were.
                                if (userDetails.getGender().equals(getString(R.string.male))) {
                                    manageProfileBinding.rdbMale.setChecked(true);
                                } else if (userDetails.getGender().equals(getString(R.string.female))) {
                                    manageProfileBinding.rdbFemale.setChecked(true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Expects a signed-in user, since getUid is called directly on getCurrentUser's result; the
     * document path is keyed by that uid.
     */
    private void initDb() {
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        mDocumentReferenceUserDetails =
                FirebaseFirestore.getInstance().collection("user_list").document(mFirebaseUser.getUid());
        mProgressDialog = new ProgressDialog(ManageProfileActivity.this, R.style.ProgressDialogTheme);
    }

    private void binding() {
        manageProfileBinding =
                DataBindingUtil.setContentView(ManageProfileActivity.this, R.layout.activity_manage_profile);
        // The age field is disabled so it can be changed only by picking a date of birth.
        manageProfileBinding.edtAge.setEnabled(false);
    }
}
