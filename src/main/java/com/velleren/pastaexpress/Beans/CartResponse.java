/*
 * CartResponse has no members of its own and only encloses CartModel, a write-only request bean.
 * Its setters are the only way to fill a CartModel before it is passed to addTOCart.
 */
package com.velleren.pastaexpress.Beans;

/**
 * Holds CartModel, the JSON body of addTOCart. Unset fields are left out of the body, except free
 * (0 unless a buy-one-get-one line).
 */
public class CartResponse {

    /**
     * Every field is a String except free, so callers turn ids and quantities into text before
     * setting them. A setter that is never called leaves its field null.
     */
    public static class CartModel {
        private String client_id;
        private String sub_category_id;
        private String quantity;
        /**
         * addition_id and remove_id are single Strings, so several chosen extras or removals have
         * to be joined into one value by the caller.
         */
        private String addition_id;
        private String size_id;
        private String remove_id;
        private String note;
        private String potato_id;
        private String drink_id;
        private String type;
        private String spicy_type;
        /**
         * lang and section_id travel inside the JSON body here, not as separate form fields.
         */
        private String lang;
        private String section_id;
        /**
         * The *_free fields parallel sub_category_id, addition_id, size_id, remove_id and note for
         * the free item of a line and only mean something together with free.
         */
        private String sub_category_id_free;
        private String addition_id_free;
        /**
         * Because this is a primitive int, leaving setFree uncalled still yields 0.
         */
        private int free;
        private String size_id_free;
        private String remove_id_free;
        private String note_free;
        /**
         * Uses the same name as CartModel2.offer_id in the cart answer.
         */
        private String offer_id;

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setSub_category_id(String sub_category_id) {
            this.sub_category_id = sub_category_id;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setAddition_id(String addition_id) {
            this.addition_id = addition_id;
        }

        public void setSize_id(String size_id) {
            this.size_id = size_id;
        }

        public void setRemove_id(String remove_id) {
            this.remove_id = remove_id;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPotato_id(String potato_id) {
            this.potato_id = potato_id;
        }

        public void setDrink_id(String drink_id) {
            this.drink_id = drink_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSpicy_type(String spicy_type) {
            this.spicy_type = spicy_type;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public void setSub_category_id_free(String sub_category_id_free) {
            this.sub_category_id_free = sub_category_id_free;
        }

        public void setAddition_id_free(String addition_id_free) {
            this.addition_id_free = addition_id_free;
        }

        public void setFree(int free) {
            this.free = free;
        }

        public void setSize_id_free(String size_id_free) {
            this.size_id_free = size_id_free;
        }

        public void setRemove_id_free(String remove_id_free) {
            this.remove_id_free = remove_id_free;
        }

        public void setNote_free(String note_free) {
            this.note_free = note_free;
        }

        public void setOffer_id(String offer_id) {
            this.offer_id = offer_id;
        }
    }
}
