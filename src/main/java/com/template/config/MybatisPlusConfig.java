/*
 * Configures MyBatis-Plus. A MySQL pagination interceptor lets mapper methods that take a Page
 * return a single page with totals, and the insert hook fills audit fields on new rows.
 */
package com.template.config;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Configuration
public class MybatisPlusConfig implements MetaObjectHandler {

	@Bean
	public MybatisPlusInterceptor mybatisPlusInterceptor() {
		MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
		interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
		return interceptor;
	}

	@Override
	public void insertFill(MetaObject metaObject) {
		this.strictInsertFill(metaObject, "createTime", Date.class, new Date());
		// createUser comes from the userId query parameter of the current web request. Outside a
		// request thread there are no attributes, so the field is left unset.
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		if (attributes != null) {
			this.strictInsertFill(metaObject, "createUser", String.class, attributes.getRequest().getParameter("userId"));
		}
	}

	/**
	 * Nothing is filled on update, so createTime and createUser keep the values they were given on
	 * insert.
	 */
	@Override
	public void updateFill(MetaObject metaObject) {
	}
}
