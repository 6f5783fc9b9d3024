CREATE TABLE IF NOT EXISTS alumni_user (id INT AUTO_INCREMENT PRIMARY KEY, name TEXT, card_number TEXT, phone TEXT, account TEXT, password TEXT, role_id INT, type_id INT, create_account_time DATETIME, org_id INT, org_name TEXT, college_id INT, college_name TEXT, period_id INT, period_name TEXT, major_id INT, major_name TEXT, class_id INT, class_name TEXT);
CREATE TABLE IF NOT EXISTS alumni_org (id INT AUTO_INCREMENT PRIMARY KEY, name TEXT, parent_id INT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS alumni_return (id INT AUTO_INCREMENT PRIMARY KEY, school_id INT, user_id INT, name TEXT, card_number TEXT, phone TEXT, returns_time DATE, returne_time DATE, is_pass INT, remark TEXT);
CREATE TABLE IF NOT EXISTS alumni_image (id INT AUTO_INCREMENT PRIMARY KEY, image TEXT, category_id INT, category_name TEXT, is_pass INT, pass_value TEXT, apply_user TEXT, apply_user_name TEXT, create_user TEXT, create_time DATETIME);
CREATE TABLE IF NOT EXISTS alumni_admin_apply (id INT AUTO_INCREMENT PRIMARY KEY, module_name TEXT, admin TEXT, admin_name TEXT);
CREATE TABLE IF NOT EXISTS alumni_category (id INT AUTO_INCREMENT PRIMARY KEY, name TEXT, create_user TEXT, create_time DATETIME);
CREATE TABLE IF NOT EXISTS alumni_club (id INT AUTO_INCREMENT PRIMARY KEY, name TEXT, category_id INT, is_top INT, create_user TEXT, create_time DATETIME);
CREATE TABLE IF NOT EXISTS sms_code (id INT AUTO_INCREMENT PRIMARY KEY, phone TEXT, code TEXT, create_time DATETIME);
