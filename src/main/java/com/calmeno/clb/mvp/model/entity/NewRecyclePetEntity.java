/*
 * Holds one pet record with pet_name, breed, sex, name, birthday, the deleting manager, the delete
 * time and an id, all read-only Strings. name and pet_name are distinct fields, and getName does
 * not return pet_name.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewRecyclePetEntity {
    private String pet_name;
    private String breed;
    private String sex;
    private String name;
    private String birthday;
    private String delete_manager;
    private String delete_time;
    private String id;

    public String getPet_name() {
        return pet_name;
    }

    public String getBreed() {
        return breed;
    }

    public String getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDelete_manager() {
        return delete_manager;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public String getId() {
        return id;
    }
}
